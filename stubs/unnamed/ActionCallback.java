// Stand-in for the ads SDK's ad listener: every event is a no-op the app's listeners override.
// With no ad service nothing calls these back.
package unnamed;

public abstract class ActionCallback {

	/** An ad has arrived. */
	public void show() {
	}

	/** The ad is gone (failed or closed). */
	public void dismiss() {
	}

	/** The user left the ad; the pending action goes on. */
	public void applySelection() {
	}
}
