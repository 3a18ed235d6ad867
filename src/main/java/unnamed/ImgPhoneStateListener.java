package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

/**
 * Closes the screen only when a call starts ringing; other call states are ignored.
 */
public final class ImgPhoneStateListener extends PhoneStateListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgPhoneStateListener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final void onCallStateChanged(int state, @SuppressWarnings("unused") String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            this.activity.finish();
        }
    }
}
