package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog DialogHolder creates and shows once over the given activity.
 */
public final class PhotoPickerDialog extends Dialog {

    public PhotoPickerDialog(Activity activity) {
        super(activity);
    }
}
