/*
 * Digit 0 key: appends "0" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey0Listener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeKey0Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("0");
		this.activity.scheduleVerify();
	}
}
