package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The listener to open the dialog for the clock settings.
 */
public final class ClockDialogOpenFallbackListener implements View.OnClickListener {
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
    public ClockDialogOpenFallbackListener(final ChangeButtonImageActivity activityToCall,
                                           final Context contextToCall, final SharedPreferences.Editor editorToCall) {
        this.activity = activityToCall;
        context = contextToCall;
        editor = editorToCall;
    }

    /**
     * Flag 1 selects clock mode, the same behaviour as the non-fallback clock listener.
     */
    @Override
    public final void onClick(final View view) {
        // The preferences come from the activity at click time, so the dialog sees the latest
        // saved clock color and size.
        new StyleSettingsDialog(context, 1,
                ChangeButtonImageActivity.getPreferences(activity), editor,
                activity.dateText, activity.clock,
                activity.customText);
    }
}
