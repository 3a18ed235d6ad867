/*
 * Handles a tap on key 6 of the passcode screen. appendDigit adds "6" first, and scheduleVerify is
 * called afterwards, so it sees the new digit.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeDigit6Listener implements View.OnClickListener {
    private UnlockPassCodeActivity activity;

    public PassCodeDigit6Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
        this.activity = unlockPassCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("6");
        this.activity.scheduleVerify();
    }
}
