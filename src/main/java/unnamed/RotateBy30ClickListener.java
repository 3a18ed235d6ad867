package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quavelix.yassinfo.CropImageUI;

/**
 * Click listener which rotates the photo by 30 degrees.
 */
public final class RotateBy30ClickListener implements View.OnClickListener {
    /**
     * The crop UI containing the photo.
     */
    private CropImageUI cropUi;

    /**
     * Instantiates a new rotate by 30 degrees listener.
     *
     * @param caller the caller UI which will rotate the photo
     */
    public RotateBy30ClickListener(final CropImageUI caller) {
        cropUi = caller;
    }

    /**
     * Rotate the photo 30 degrees every time the button is clicked.
     *
     * @param view the button which is clicked.
     */
    @Override
    public final void onClick(final View view) {
        // Works from the original bitmap and the stored total angle, so repeated clicks do not
        // degrade the image.
        try {
            int width = cropUi.bitmap.getWidth();
            int height = cropUi.bitmap.getHeight();
            double ratio = 1.5;
            // Scales down by 1.5, e.g. 900x600 becomes 600x400.
            int scaleWidth = (int) (width / ratio);
            int scaleHeight = (int) (height / ratio);
            Bitmap bitmap = Bitmap.createScaledBitmap(
                    cropUi.bitmap, scaleWidth, scaleHeight, true);
            Matrix mat = new Matrix();
            // 330 plus 30 reaches 360 and wraps to 0 (345 plus 30 to 15), so the stored angle stays
            // in 0 to 359.
            cropUi.rotationAngle += 30;
            if (cropUi.rotationAngle >= 360) {
                cropUi.rotationAngle -= 360;
            }
            mat.postRotate(cropUi.rotationAngle);
            // A 30-degree rotation widens the bounding box; setDrawable fits the result within
            // 250x250.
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
