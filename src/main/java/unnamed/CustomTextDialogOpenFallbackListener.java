package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The listener to open the dialog for the custom text settings.
 */
public final class CustomTextDialogOpenFallbackListener implements View.OnClickListener {
    /** The activity to open the dialog at. */
    private ChangeButtonImageActivity activity;
    /** The context to create dialog from. */
    private final Context context;
    /** The editor for the preferences. */
    private final SharedPreferences.Editor editor;

    /**
     * Instantiate a new custom text dialog listener.
     *
     * @param activityToCall target activity.
     * @param contextToCall context to create dialog from.
     * @param editorToCall editor for shared preference.
     */
    public CustomTextDialogOpenFallbackListener(final ChangeButtonImageActivity activityToCall,
                                                final Context contextToCall,
                                                final SharedPreferences.Editor editorToCall) {
        this.activity = activityToCall;
        context = contextToCall;
        editor = editorToCall;
    }

    /**
     * Flag 3 selects custom-text mode, the same behaviour as the non-fallback custom-text
     * listener.
     */
    @Override
    public final void onClick(final View view) {
        // The current preferences are fetched on each click, so the edit field starts from the
        // last saved custom text.
        new StyleSettingsDialog(context, 3,
                ChangeButtonImageActivity.getPreferences(activity), editor, activity.dateText, activity.clock,
                activity.customText);
    }
}
