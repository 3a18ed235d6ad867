package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quavelix.yassinfo.CropImageUI;

/**
 * Click listener which rotates the photo by 90 degrees.
 */
public final class RotateBy90ClickListener implements View.OnClickListener {
    /**
     * The crop UI containing the photo.
     */
    private CropImageUI cropUi;

    /**
     * Instantiates a new rotate by 90 degrees listener.
     *
     * @param caller the caller UI which will rotate the photo
     */
    public RotateBy90ClickListener(final CropImageUI caller) {
        cropUi = caller;
    }

    /**
     * Rotate the photo 90 degrees every time the button is clicked.
     *
     * @param view the button which is clicked.
     */
    @Override
    public final void onClick(final View view) {
        // Rebuilds from the original bitmap with the stored total angle instead of rotating the
        // last result.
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
            // The angle cycles 90, 180, 270, then 0, because 360 wraps to 0 (300 plus 90 to 30).
            cropUi.rotationAngle += 90;
            if (cropUi.rotationAngle >= 360) {
                cropUi.rotationAngle -= 360;
            }
            mat.postRotate(cropUi.rotationAngle);
            // At 90 or 270 degrees the width and height swap in the result; the 250x250 limits
            // below still apply.
            Bitmap cropBm = Bitmap.createBitmap(bitmap, 0, 0,
                    scaleWidth, scaleHeight, mat, true);
            BitmapDrawable drawable = new BitmapDrawable(cropUi.getResources(), cropBm);
            int maxWidth = 250;
            int maxHeight = 250;
            cropUi.cropView.setDrawable(drawable, maxWidth, maxHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
