/*
 * Closes the passcode screen when a call rings or goes off-hook. In both states it restores the
 * screen timeout through the activity's static helper, finishes the activity and calls its
 * onDestroy directly.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodePhoneStateListener extends PhoneStateListener {
    private UnlockPassCodeActivity activity;

    public PassCodePhoneStateListener(UnlockPassCodeActivity unlockPassCodeActivity) {
        this.activity = unlockPassCodeActivity;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Idle and other states leave the screen open.
        switch (state) {
            // The timeout is restored before finish, so the setting is back before the screen
            // closes; both call states take the same steps in the same order.
            case TelephonyManager.CALL_STATE_RINGING:
                UnlockPassCodeActivity.restoreScreenTimeoutFor(this.activity);
                this.activity.finish();
                this.activity.onDestroy();
                return;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                UnlockPassCodeActivity.restoreScreenTimeoutFor(this.activity);
                this.activity.finish();
                this.activity.onDestroy();
                return;
            default:
                return;
        }
    }
}
