/*
 * Image view that paints a filled, anti-aliased circle behind its image, with a blurred shadow
 * around it. Colors default to white and grey and can be overridden by the tintColor and
 * shadowColor attributes. onSizeChanged works out the center and radius. The shadow blur depends
 * on that radius, so it is applied there rather than at construction.
 */
package com.quavelix.yassinfo.passcode;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.quavelix.yassinfo.R;

/**
 * The image button class to display the image button in round shape and custom
 * color definition for background of image button.
 */

public class CircularButton extends ImageView {

	private Paint paint;
	private int buttonColor = 0xFFFFFFFF;
	private int shadowColor = 0xFF888888;
	private float centerX;
	private float centerY;
	private int r;

	private static float shadowRatio = 0.15f;

	public CircularButton(Context context) {
		super(context);
		initView(context, null);
	}

	public CircularButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public CircularButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initView(Context context, AttributeSet attrs) {
		setScaleType(ScaleType.CENTER_INSIDE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// A software layer is used because Paint.setShadowLayer on shapes is not drawn under
			// hardware acceleration on older platforms.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);

		TypedArray a = null;
		if (attrs != null) {
			a = context.obtainStyledAttributes(attrs, R.styleable.CircularButton);
			buttonColor = a.getColor(R.styleable.CircularButton_tintColor, buttonColor);
			shadowColor = a.getColor(R.styleable.CircularButton_shadowColor, shadowColor);
			a.recycle();
		}

		setButtonColor(buttonColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The circle is shrunk by shadowRatio so the blur stays inside the view. For example, a
		// 100x80 view gives r=40, a circle radius of 34 and a blur of 6.
		canvas.drawCircle(centerX, centerY, r - (r * shadowRatio), paint);
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Integer division happens before the float store, so odd sizes round down: w=101 gives
		// centerX=50.
		this.centerX = w / 2;
		this.centerY = h / 2;
		this.r = Math.min(w, h) / 2;

		// Until the first size change r is 0, so no blur is drawn; this call recomputes the blur
		// for the new radius.
		setShadowColor(shadowColor);
	}

	public void setButtonColor(int color) {
		buttonColor = color;
		paint.setColor(buttonColor);
		invalidate();
	}

	public void setShadowColor(int color) {
		shadowColor = color;
		paint.setShadowLayer(r * shadowRatio, 0f, 0f, shadowColor);
		invalidate();
	}

}
