/*
 * Slide-to-unlock control that inflates a seek bar over a background view with a label. initView
 * reads the label, thumb and track attributes and pads the label past the thumb. It then hands
 * this view to a SlideTouchListener and a SlideSeekBarListener. Those listeners reach the private
 * callback, label and thumb width through the static getters. onMeasure sizes the background to
 * the seek bar when the height is wrap_content.
 */
package com.quavelix.yassinfo.passcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

import unnamed.SlideSeekBarListener;
import unnamed.SlideTouchListener;
import unnamed.UnlockCallback;

/**
 * A slide to unlock view which can be added to any activity's xml layout. Set
 * an UnlockCallback with setOnUnlockListener to be notified.
 */
public class SlideToUnlock extends RelativeLayout {

    private TextView label;
    private SeekBar seekBar;
    private View sliderBackground;

    private Drawable background;
    private UnlockCallback unlockListener;

    private int thumbWidth;

    /**
     * The static getters give the listeners built in initView access to private state.
     */
    public static UnlockCallback getUnlockListener(SlideToUnlock slideToUnlock) { return slideToUnlock.unlockListener; }
    public static TextView getLabel(SlideToUnlock slideToUnlock) { return slideToUnlock.label; }
    public static int getThumbWidth(SlideToUnlock slideToUnlock) { return slideToUnlock.thumbWidth; }

    public SlideToUnlock(Context context) {
	super(context);
	initView(context, null);
    }

    public SlideToUnlock(Context context, AttributeSet attrs) {
	super(context, attrs);
	initView(context, attrs);
    }

    public SlideToUnlock(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	initView(context, attrs);
    }

    public void setOnUnlockListener(UnlockCallback listener) {
	this.unlockListener = listener;
    }

    private void initView(Context context, AttributeSet attrs) {
	// In the layout editor nothing is inflated, and onMeasure returns early for the same reason,
	// because the child views are null there.
	if (isInEditMode()) {
	    return;
	}

	LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	inflater.inflate(R.layout.slidetounlock_lt, this, true);

	label = (TextView) findViewById(R.id.slider_label);
	seekBar = (SeekBar) findViewById(R.id.slider_seekbar);
	sliderBackground = findViewById(R.id.slider_bg);

	// With null attrs this returns defaults, so the label stays as inflated and the built-in thumb
	// drawable is used.
	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideToUnlockView);
	String labelStr		= a.getString(R.styleable.SlideToUnlockView_label);
	Drawable thumb 		= a.getDrawable(R.styleable.SlideToUnlockView_thumb);
	if (thumb == null)
		thumb = getResources().getDrawable(R.drawable.slidetounlock_thumb);
	background 			= a.getDrawable(R.styleable.SlideToUnlockView_trackBackground);
	a.recycle();

	thumbWidth = thumb.getIntrinsicWidth();

	if (background != null) {
	    sliderBackground.setBackgroundDrawable(background);
	}

	if (labelStr != null) {
	    label.setText(labelStr);
	}
	// Left padding equal to the thumb's width starts the text just past the resting thumb.
	label.setPadding(thumbWidth, 0, 0, 0);

	// The offset is saved first because SeekBar.setThumb resets it from the new drawable's width.
	int offset = seekBar.getThumbOffset();

	seekBar.setThumb(thumb);
	seekBar.setThumbOffset(offset);

	seekBar.setOnTouchListener(new SlideTouchListener(this));
	seekBar.setOnSeekBarChangeListener(new SlideSeekBarListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	if (isInEditMode()) {
	    return;
	}

	if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
	    // 3dp is converted to pixels, so at density 2.0 a 48px seek bar gives a 54px background.
	    sliderBackground.getLayoutParams().height = seekBar.getHeight()
		    + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
	}
    }
}
