// Compile-only support for DispatchRunnable and AnimationEndListener: the dispatcher they hand
// work back to. Nothing in the app builds one, so its work is left abstract.
package unnamed;

abstract class LoadDispatcher {

	abstract void dispatch(String uri, int row, int column);

	abstract void moveToState(BaseFragment fragment, int newState, int transit, int transitionStyle, boolean keepActive);
}
