/*
 * Clears a fragment's animatingAway marker when its animation ends and asks the dispatcher to move
 * the fragment to stateAfterAnimating.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndListener extends AnimationListenerAdapter {

    private LoadDispatcher parent;
    private BaseFragment fragment;

    AnimationEndListener(LoadDispatcher dispatcher, View view, Animation animation, BaseFragment baseFragment) {
        super(view, animation);
        parent = dispatcher;
        fragment = baseFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);

        // The null check lets the end callback move the state once; a repeat call finds the marker
        // cleared and does nothing.
        if(fragment.animatingAway != null) {
            fragment.animatingAway = null;
            parent.moveToState(fragment, fragment.stateAfterAnimating, 0, 0, false);
        }
    }
}
