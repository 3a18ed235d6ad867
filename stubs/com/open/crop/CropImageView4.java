// Replacement of the outside crop library's CropImageView4 (served nowhere): a view that shows a picture
// fitted into it with a centred w x h crop frame on top, and cuts the framed part out of the picture.
package com.open.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView4 extends View {

    private final Paint framePaint = new Paint();
    private Drawable drawable;
    private int frameWidth, frameHeight;

    public CropImageView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
    }

    public void setDrawable(Drawable d, int w, int h) {
        drawable = d;
        frameWidth = w;
        frameHeight = h;
        invalidate();
    }

    /** The framed part of the picture, in the picture's own pixels. */
    public Bitmap getCroppedBitmap() {
        Rect frame = frameInPicture();
        Bitmap cropped = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.translate(-frame.left, -frame.top);
        drawable.setBounds(0, 0, pictureWidth(), pictureHeight());
        drawable.draw(canvas);
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        float scale = scale();
        int w = Math.round(pictureWidth() * scale), h = Math.round(pictureHeight() * scale);
        int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
        drawable.draw(canvas);
        int fw = Math.min(frameWidth, w), fh = Math.min(frameHeight, h);
        canvas.drawRect((getWidth() - fw) / 2, (getHeight() - fh) / 2, (getWidth() + fw) / 2,
                (getHeight() + fh) / 2, framePaint);
    }

    private int pictureWidth() {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
    }

    private int pictureHeight() {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    /** Scale the picture is shown at: fitted into the view, never enlarged. */
    private float scale() {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0 && pictureWidth() > 0 && pictureHeight() > 0) {
            scale = Math.min(1f, Math.min((float) getWidth() / pictureWidth(),
                    (float) getHeight() / pictureHeight()));
        }
        return scale;
    }

    private Rect frameInPicture() {
        float scale = scale();
        int w = Math.min(pictureWidth(), Math.round(frameWidth / scale));
        int h = Math.min(pictureHeight(), Math.round(frameHeight / scale));
        int left = (pictureWidth() - w) / 2, top = (pictureHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
