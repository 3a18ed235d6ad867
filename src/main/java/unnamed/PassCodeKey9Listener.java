/*
 * Digit 9 key: appends "9" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey9Listener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeKey9Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("9");
		this.activity.scheduleVerify();
	}
}
