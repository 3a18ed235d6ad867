// Adapter over support-v4's Fragment: the gallery fragments override a 2-argument onCreateView,
// which this base hands the support library's 3-argument call to. It also holds the animation
// state AnimationEndListener (compile-only) reads.
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    View animatingAway;
    int stateAfterAnimating;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
