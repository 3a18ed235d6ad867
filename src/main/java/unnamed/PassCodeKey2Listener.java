/*
 * Digit 2 key: appends "2" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey2Listener implements View.OnClickListener {
	private UnlockPassCodeActivity activity;

	public PassCodeKey2Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("2");
		this.activity.scheduleVerify();
	}
}
