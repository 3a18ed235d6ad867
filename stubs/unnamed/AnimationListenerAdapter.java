// Compile-only support for AnimationEndListener: an animation listener for one view whose events
// do nothing unless overridden.
package unnamed;

import android.view.View;
import android.view.animation.Animation;

abstract class AnimationListenerAdapter implements Animation.AnimationListener {

	final View view;
	final Animation animation;

	AnimationListenerAdapter(View view, Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
