package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quavelix.yassinfo.CropImageUI;

/**
 * Click listener which rotates the photo by 15 degrees.
 */
public final class RotateBy15ClickListener implements View.OnClickListener {
    /**
     * The crop UI containing the photo.
     */
    private CropImageUI cropUi;

    /**
     * Instantiates a new rotate by 15 degrees listener.
     *
     * @param caller the caller UI which will rotate the photo
     */
    public RotateBy15ClickListener(final CropImageUI caller) {
        cropUi = caller;
    }

    /**
     * Rotate the photo 15 degrees every time the button is clicked.
     *
     * @param view the button which is clicked.
     */
    @Override
    public final void onClick(final View view) {
        // Always rotates the original bitmap by the accumulated angle, not the last result.
        try {
            int width = cropUi.bitmap.getWidth();
            int height = cropUi.bitmap.getHeight();
            double ratio = 1.5;
            // Scales down by 1.5, e.g. 900x600 becomes 600x400; int truncation drops fractions.
            int scaleWidth = (int) (width / ratio);
            int scaleHeight = (int) (height / ratio);
            Bitmap bitmap = Bitmap.createScaledBitmap(
                    cropUi.bitmap, scaleWidth, scaleHeight, true);
            Matrix mat = new Matrix();
            // The angle wraps at 360 and keeps the overshoot: 345 plus 15 gives 0, 355 plus 15
            // gives 10.
            cropUi.rotationAngle += 15;
            if (cropUi.rotationAngle >= 360) {
                cropUi.rotationAngle -= 360;
            }
            mat.postRotate(cropUi.rotationAngle);
            // The rotated bitmap may be larger than the scaled one; setDrawable then fits it
            // within 250x250.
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
