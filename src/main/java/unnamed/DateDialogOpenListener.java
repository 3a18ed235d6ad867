package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The listener to open the dialog for the date settings.
 */
public final class DateDialogOpenListener implements View.OnClickListener {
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
    public DateDialogOpenListener(final ChangeButtonImageActivity activityToCall,
                                         final Context contextToCall, final SharedPreferences.Editor editorToCall) {
        this.activity = activityToCall;
        context = contextToCall;
        editor = editorToCall;
    }

    /**
     * Flag 2 opens the dialog in date mode. Nothing else needs to keep the dialog, because its
     * constructor calls show() itself.
     */
    @Override
    public final void onClick(final View view) {
        // The preferences are read afresh on every click, so the dialog always starts from the
        // latest saved style.
        new StyleSettingsDialog(context, 2,
                                ChangeButtonImageActivity.getPreferences(activity), editor,
                                activity.dateText, activity.clock,
                                activity.customText);
    }
}
