package unnamed;

import android.app.Activity;

/**
 * Holds a PhotoPickerDialog and makes sure it is created and shown only once.
 */
public final class DialogHolder  {

    /** The photoPickerDialog. */
    private PhotoPickerDialog dialog;

    /**
     * The method to show the photoPickerDialog for only once.
     * @param activity the activity used to generate the dialog.
     */
    public final void showDialogOnce(final Activity activity) {
        // Once created, the dialog is never shown again through this holder, even after it is
        // dismissed.
        if (dialog == null) {
            dialog = new PhotoPickerDialog(activity);
            dialog.show();
        }
    }
}
