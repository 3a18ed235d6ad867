/*
 * Digit 1 key: appends "1" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey1Listener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeKey1Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("1");
		this.activity.scheduleVerify();
	}
}
