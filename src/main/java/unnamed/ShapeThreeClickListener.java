package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * The click listener which selects shape 3.
 */
public final class ShapeThreeClickListener implements View.OnClickListener {
    /**
     * The activity calling the listener.
     */
    private ChangeButtonImageActivity activity;

    /**
     * Taking the activity as parameter to pass the result to.
     *
     * @param activityToCall the activity initializing the listener. It's then passed for result.
     */
    public ShapeThreeClickListener(final ChangeButtonImageActivity activityToCall) {
        activity = activityToCall;
    }

    /**
     * Save result to the shared preferences and update the activity's shape.
     *
     * @param view the button clicked.
     */
    @Override
    public final void onClick(final View view) {
        // A fresh editor is made for this single write.
        final SharedPreferences.Editor editor = ChangeButtonImageActivity.getPreferences(activity).edit();
        editor.putInt("KEY_SHAPE_TYPE", 3);
        // commit() is synchronous, so the saved value 3 is on disk before the view changes.
        editor.commit();
        // The number passed here must match the stored value 3, or the display and the saved
        // setting disagree.
        ChangeButtonImageActivity.refreshShapes(activity, 3);
    }
}
