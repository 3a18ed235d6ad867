// Compile-only support for AnimationEndListener: a support-v4 Fragment with the animation state
// that listener reads.
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {
    View animatingAway;
    int stateAfterAnimating;
}
