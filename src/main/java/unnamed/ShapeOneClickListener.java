package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The click listener which selects shape 1.
 */
public final class ShapeOneClickListener implements View.OnClickListener {
    /**
     * The activity calling the listener.
     */
    private ChangeButtonImageActivity activity;

    /**
     * Taking the activity as parameter to pass the result to.
     *
     * @param activityToCall the activity initializing the listener. It's then passed for result.
     */
    public ShapeOneClickListener(final ChangeButtonImageActivity activityToCall) {
        activity = activityToCall;
    }

    /**
     * Save result to the shared preferences and update the activity's shape.
     *
     * @param view the button clicked.
     */
    @Override
    public final void onClick(final View view) {
        // A fresh editor is made here instead of reusing a shared one, so this write does not
        // depend on other pending edits.
        final SharedPreferences.Editor editor = ChangeButtonImageActivity.getPreferences(activity).edit();
        editor.putInt("KEY_SHAPE_TYPE", 1);
        // commit() writes synchronously, so the shape value is persisted before the shape is
        // updated.
        editor.commit();
        // The number passed here must match the stored KEY_SHAPE_TYPE value, or the display and
        // the saved setting disagree.
        ChangeButtonImageActivity.refreshShapes(activity, 1);
    }
}
