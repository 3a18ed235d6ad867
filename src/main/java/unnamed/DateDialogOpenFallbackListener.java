package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The listener to open the dialog for the date settings.
 */
public final class DateDialogOpenFallbackListener implements View.OnClickListener {
    /** The activity to open the dialog at. */
    private ChangeButtonImageActivity activity;
    /** The context to create dialog from. */
    private final Context context;
    /** The editor for the preferences. */
    private final SharedPreferences.Editor editor;

    /**
     * Instantiate a new date dialog listener.
     *
     * @param activityToCall target activity.
     * @param contextToCall context to create dialog from.
     * @param editorToCall editor for shared preference.
     */
    public DateDialogOpenFallbackListener(final ChangeButtonImageActivity activityToCall,
                                          final Context contextToCall,
                                          final SharedPreferences.Editor editorToCall) {
        this.activity = activityToCall;
        context = contextToCall;
        editor = editorToCall;
    }

    /**
     * Same as the date listener: flag 2 selects date mode, and constructing the dialog displays
     * it.
     */
    @Override
    public final void onClick(final View view) {
        // The activity's date, clock and custom-text views are passed by reference, so the
        // dialog's listener can restyle them directly.
        new StyleSettingsDialog(context, 2,
                ChangeButtonImageActivity.getPreferences(activity), editor,
                activity.dateText, activity.clock,
                activity.customText);
    }
}
