/*
 * Runnable that clears the entered passcode, redraws zero dots and sets the entered count back to
 * zero.
 */
package unnamed;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeResetTask implements Runnable {

	private UnlockPassCodeActivity activity;

	public PassCodeResetTask(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void run() {
		// setLength(0) empties the existing builder in place, whereas the long-press clear puts in
		// a new one.
		UnlockPassCodeActivity.getInputBuffer(this.activity).setLength(0);
		this.activity.updateDots(Integer.valueOf(0));
		UnlockPassCodeActivity.setEnteredCount(this.activity, 0);
	}
}
