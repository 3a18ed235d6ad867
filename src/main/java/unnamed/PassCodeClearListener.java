/*
 * Long-press handler that clears all unlock input: the count goes to zero, a new empty builder
 * replaces the buffer, and the dots are redrawn empty.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeClearListener implements View.OnLongClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeClearListener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final boolean onLongClick(View view) {
		UnlockPassCodeActivity.setEnteredCount(activity, 0);
		UnlockPassCodeActivity.setInputBuffer(activity, new StringBuilder());
		this.activity.updateDots(Integer.valueOf(UnlockPassCodeActivity.getEnteredCount(activity)));
		// Returning false leaves the long press unconsumed, so the view's click listener may still
		// run when the finger lifts.
		return false;
	}
}
