/*
 * Filters touches on the slider. The ACTION_DOWN position sets the pressed flag, and move and up
 * events reuse it. A gesture that began on the thumb therefore reaches the view, while one that
 * began past it is consumed. Any other action is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quavelix.yassinfo.passcode.SlideToUnlock;

public final class SlideTouchListener implements View.OnTouchListener {
	private SlideToUnlock slider;
	private boolean pressed;

	public SlideTouchListener(SlideToUnlock slider) {
		this.slider = slider;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		boolean consumed = false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// touches starting past the thumb are swallowed for the whole gesture
				pressed = event.getX() > SlideToUnlock.getThumbWidth(slider);
				consumed = pressed;
				break;
			case MotionEvent.ACTION_MOVE:
				consumed = pressed;
				break;
			case MotionEvent.ACTION_UP:
				consumed = pressed;
				break;
		}
		return consumed;
	}
}
