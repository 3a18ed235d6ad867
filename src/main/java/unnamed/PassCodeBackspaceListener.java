/*
 * Backspace key for the unlock pad. It removes the last entered character, lowers the entered
 * count with it, and redraws the dots for the new count.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeBackspaceListener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeBackspaceListener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		// The length check stops deleteCharAt(-1) on an empty buffer. Example: buffer "123" with
		// count 3 becomes "12" with count 2 and two dots.
		if (UnlockPassCodeActivity.getInputBuffer(activity).length() > 0) {
			UnlockPassCodeActivity.setEnteredCount(activity, -1 + UnlockPassCodeActivity.getEnteredCount(activity));
			UnlockPassCodeActivity.getInputBuffer(activity).deleteCharAt(-1 + UnlockPassCodeActivity.getInputBuffer(activity).length());
			this.activity.updateDots(Integer.valueOf(UnlockPassCodeActivity.getEnteredCount(activity)));
		}
	}
}
