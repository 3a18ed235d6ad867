package unnamed;

import android.telephony.PhoneStateListener;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

/**
 * Closes the screen only when a call starts ringing (state 1); other call states are ignored.
 */
public final class ImgPhoneStateListener extends PhoneStateListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgPhoneStateListener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final void onCallStateChanged(int i, @SuppressWarnings("unused") String str) {
        if (i == 1) {
            this.activity.finish();
        }
    }
}
