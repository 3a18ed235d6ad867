/*
 * Digit 8 key: appends "8" through appendDigit, then calls scheduleVerify so the entry is checked
 * after the press.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeKey8Listener implements View.OnClickListener {

	private UnlockPassCodeActivity activity;

	public PassCodeKey8Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.appendDigit("8");
		this.activity.scheduleVerify();
	}
}
