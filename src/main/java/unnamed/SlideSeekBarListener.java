/*
 * Drives a slide-to-unlock bar: the label fades as the thumb moves. Releasing below 85 animates
 * the bar back to zero. Releasing at 85 or more reports completion to the slider's unlock listener
 * when one is set.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;

import com.quavelix.yassinfo.passcode.SlideToUnlock;

public final class SlideSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private SlideToUnlock slider;

	public SlideSeekBarListener(SlideToUnlock slider) {
		this.slider = slider;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Alpha drops 0.02 per progress step; progress 25 gives 1.0 - 0.5 = 0.5, and progress 50
		// makes the label fully transparent.
		SlideToUnlock.getLabel(slider).setAlpha(1.0F - progress * 0.02F);
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar.getProgress() < 85) {
			final ObjectAnimator anim = ObjectAnimator.ofInt(seekBar, "progress", 0);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(slider.getResources().getInteger(android.R.integer.config_shortAnimTime));
			anim.start();
		} else {
			if (SlideToUnlock.getUnlockListener(slider) != null) {
				SlideToUnlock.getUnlockListener(slider).onSlideComplete();
			}
		}
	}
}
