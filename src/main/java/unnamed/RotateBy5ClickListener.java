package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quavelix.yassinfo.CropImageUI;

/**
 * Click listener which rotates the photo by 5 degrees.
 */
public final class RotateBy5ClickListener implements View.OnClickListener {
    /**
     * The crop UI containing the photo.
     */
    private CropImageUI cropUi;

    /**
     * Instantiates a new rotate by5 degrees listener.
     *
     * @param caller the caller UI which will rotate the photo
     */
    public RotateBy5ClickListener(final CropImageUI caller) {
        cropUi = caller;
    }

    /**
     * Rotate the photo 5 degrees every time the button is clicked.
     *
     * @param view the button which is clicked.
     */
    @Override
    public final void onClick(final View view) {
        // Runs the whole transform from the unrotated source bitmap each time, so rotations do not
        // compound or lose quality.
        try {
            int width = cropUi.bitmap.getWidth();
            int height = cropUi.bitmap.getHeight();
            double ratio = 1.5;
            // Each side is scaled by 1/1.5 and truncated, e.g. 900x600 becomes 600x400, which
            // keeps rotation cheaper.
            int scaleWidth = (int) (width / ratio);
            int scaleHeight = (int) (height / ratio);
            Bitmap bitmap = Bitmap.createScaledBitmap(
                    cropUi.bitmap, scaleWidth, scaleHeight, true);
            Matrix mat = new Matrix();
            // Both the step and the cap are applied before rotating: after 355 the next step gives
            // 360, which resets to 0, never 360.
            cropUi.rotationAngle += 5;
            if (cropUi.rotationAngle >= 360) {
                cropUi.rotationAngle = 0;
            }
            mat.postRotate(cropUi.rotationAngle);
            // Rotating by a non-right angle enlarges the bounding box; the result is fitted back
            // into the 250x250 box below.
            Bitmap cropBm = Bitmap.createBitmap(bitmap, 0, 0,
                    scaleWidth, scaleHeight, mat, true);
            BitmapDrawable b = new BitmapDrawable(cropUi.getResources(), cropBm);
            int maxWidth = 250;
            int maxHeight = 250;
            cropUi.cropView.setDrawable(b, maxWidth, maxHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
