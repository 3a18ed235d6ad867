package unnamed;

import android.telephony.PhoneStateListener;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

/**
 * Closes the passcode screen when a call rings or goes off-hook, so the call is not hidden behind
 * it.
 */
public final class PassCodePhoneStateListener extends PhoneStateListener {
    private UnlockPassCodeActivity activity;

    public PassCodePhoneStateListener(UnlockPassCodeActivity unlockPassCodeActivity) {
        this.activity = unlockPassCodeActivity;
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        super.onCallStateChanged(i, str);
        // 1 is ringing and 2 is off-hook in TelephonyManager; idle and other states leave the
        // screen open.
        switch (i) {
            case 1:
                UnlockPassCodeActivity.restoreScreenTimeoutFor(this.activity);
                this.activity.finish();
                this.activity.onDestroy();
                return;
            case 2:
                UnlockPassCodeActivity.restoreScreenTimeoutFor(this.activity);
                this.activity.finish();
                this.activity.onDestroy();
                return;
            default:
                return;
        }
    }
}
