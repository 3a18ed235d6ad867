/*
 * Handles a tap on key 4 of the passcode screen. appendDigit adds "4" first, and scheduleVerify is
 * called afterwards, so it sees the new digit.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeDigit4Listener implements View.OnClickListener {
    private UnlockPassCodeActivity activity;

    public PassCodeDigit4Listener(UnlockPassCodeActivity unlockPassCodeActivity) {
        this.activity = unlockPassCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("4");
        this.activity.scheduleVerify();
    }
}
