// Replacement of the outside shape-image-view library's PorterShapeImageView (the served
// 0.9.3 has no setSiShape(Drawable)): an ImageView that draws its picture masked by a shape drawable.
package com.github.siyamed.shapeimageview.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PorterShapeImageView extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable shape;

    public PorterShapeImageView(Context context) {
        this(context, null);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed to ImageView here; the library's view also reads its shape
     * from layout attributes, so in this stub a shape comes only from setSiShape.
     */
    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setSiShape(Drawable drawable) {
        shape = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (shape == null || w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        int picture = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        int mask = canvas.saveLayer(0, 0, w, h, maskPaint);
        shape.setBounds(0, 0, w, h);
        shape.draw(canvas);
        canvas.restoreToCount(mask);
        canvas.restoreToCount(picture);
    }
}
