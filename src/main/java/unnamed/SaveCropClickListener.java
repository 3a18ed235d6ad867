package unnamed;

import android.app.Activity;
import android.view.View;

import com.quavelix.yassinfo.CropImageUI;

/**
 * Click listener which listen the click on the final save button.
 */
public final class SaveCropClickListener implements View.OnClickListener {

    /**
     * The crop UI corresponding to the save button.
     */
    CropImageUI cropUi;
    /**
     * The activity.
     */
    private final Activity activity;


    /**
     * Instantiates a new save crop click listener.
     *
     * @param caller the caller
     * @param act    the act
     */
    public SaveCropClickListener(final CropImageUI caller, final Activity act) {
        cropUi = caller;
        activity = act;
    }

    /**
     * Save the cropped photo on a background thread.
     *
     * @param view the save button.
     */
    @Override
    public final void onClick(final View view) {
        // The task reads cropUi through this listener, so the field must stay reachable from it.
        Thread thread = new Thread(new SaveCroppedPhotoTask(this, activity));
        thread.start();
    }
}
