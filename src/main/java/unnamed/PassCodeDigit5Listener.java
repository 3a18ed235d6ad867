/*
 * Handles a tap on key 5 of the passcode screen. appendDigit adds "5" first, and scheduleVerify is
 * called afterwards, so it sees the new digit.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeDigit5Listener implements View.OnClickListener {
    private UnlockPassCodeActivity activity;

    public PassCodeDigit5Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
        this.activity = unlockPassCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("5");
        this.activity.scheduleVerify();
    }
}
