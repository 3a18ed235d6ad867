package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The listener to open the dialog for the clock settings.
 */
public final class ClockDialogOpenListener implements View.OnClickListener {
    /** The activity to open the dialog at. */
    private ChangeButtonImageActivity activity;
    /** The context to create dialog from. */
    private final Context context;
    /** The editor for the preferences. */
    private final SharedPreferences.Editor editor;

    /**
     * Instantiate a new clock dialog listener.
     *
     * @param activityToCall target activity.
     * @param contextToCall context to create dialog from.
     * @param editorToCall editor for shared preference.
     */
    public ClockDialogOpenListener(final ChangeButtonImageActivity activityToCall,
                                   final Context contextToCall, final SharedPreferences.Editor editorToCall) {
        this.activity = activityToCall;
        context = contextToCall;
        editor = editorToCall;
    }

    /**
     * Flag 1 opens the dialog in clock mode. Constructing the dialog also shows it, so no
     * reference is kept.
     */
    @Override
    public final void onClick(final View view) {
        // All three target views are passed even in clock mode; the dialog picks which one its
        // listener restyles.
        new StyleSettingsDialog(context, 1,
                ChangeButtonImageActivity.getPreferences(activity), editor,
                activity.dateText, activity.clock,
                activity.customText);
    }
}
