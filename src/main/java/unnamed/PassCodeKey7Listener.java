/*
 * Digit 7 key: appends "7" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey7Listener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeKey7Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.appendDigit("7");
		this.activity.scheduleVerify();
	}
}
