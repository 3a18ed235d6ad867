package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A Runnable at heart, which is used to save the cropped photo into permanent storage.
 */
final class SaveCroppedPhotoTask implements Runnable {
    /** The owner object of the caller. */
    private SaveCropClickListener owner;
    /** The calling activity. */
    private final Activity activity;

    /**
     * Instantiates a new saving cropped photo task.
     *
     * @param ownerListener the owner object.
     * @param callActivity  the activity.
     */
    SaveCroppedPhotoTask(final SaveCropClickListener ownerListener,
                         final Activity callActivity) {
        this.owner = ownerListener;
        this.activity = callActivity;
    }

    /**
     * Scales and saves the cropped photo, then returns to the button image activity.
     */
    @Override
    public final void run() {
        // retrieve the data which is been passed by the calling activity
        Intent intent = owner.cropUi.getIntent();
        // If no button number was passed, 9999 is used, giving the file name lockscreen_9999.png.
        int buttonPressedId = intent.getIntExtra("button_num", 9999);

        // process the image
        Resources r = owner.cropUi.getResources();
        float sizeOfIcon = AppUtils.getKeypadButtonSize(activity);
        // 2 dp converted to pixels for this display; it is rounded below, though the save uses
        // only the icon size.
        float pixelToAdd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, r.getDisplayMetrics());
        int roundSizeIcon = Math.round(sizeOfIcon);
        int roundPixelToAdd = Math.round(pixelToAdd);

        try {
            // The icon is square at the keypad button size, so a non-square crop gets stretched.
            Bitmap icon = Bitmap.createScaledBitmap(
                    owner.cropUi.cropView.getCroppedBitmap(),
                    roundSizeIcon, roundSizeIcon, true);
            FileOutputStream out = null;
            try {
                File s = new File(StoragePaths.externalStorageDir +
                        "/lockscreen_heartlockroid_photo");
                // The directory is created if it is missing; the result is not checked, and a
                // failure surfaces as FileNotFoundException below.
                s.mkdirs();
                StringBuilder sb = new StringBuilder();
                sb.append(StoragePaths.externalStorageDir)
                        .append("/lockscreen_heartlockroid_photo/lockscreen_").append(buttonPressedId)
                        .append(".png");
                out = new FileOutputStream(sb.toString());
                icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                // The stream is not closed if compress or close throws; the catch blocks below
                // only log.
                out.close();
            } catch (FileNotFoundException e) {
                Log.d("fixbug", "file not found");
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The path is rebuilt the same way as above, and the two must stay identical. A failed
            // save returns above, so the crop screen stays open.
            Intent newIntent = new Intent(owner.cropUi.context, ChangeButtonImageActivity.class);
            StringBuilder sb = new StringBuilder();
            sb.append(StoragePaths.externalStorageDir)
                    .append("/lockscreen_heartlockroid_photo/lockscreen_").append(buttonPressedId)
                    .append(".png");
            newIntent.putExtra("img_direction_after_crop", sb.toString());
            newIntent.putExtra("number_btn_crop", buttonPressedId);
            owner.cropUi.startActivity(newIntent);
            // Finishing the crop screen keeps it from staying on the back stack behind the new
            // activity.
            owner.cropUi.finish();
        } catch (IllegalArgumentException e) {
            // the cropped photo could not be scaled; nothing is saved
        }
    }
}
