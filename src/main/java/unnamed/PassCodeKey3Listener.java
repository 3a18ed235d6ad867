/*
 * Digit 3 key: appends "3" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey3Listener implements View.OnClickListener {
	private UnlockPassCodeActivity activity;

	public PassCodeKey3Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("3");
		this.activity.scheduleVerify();
	}
}
