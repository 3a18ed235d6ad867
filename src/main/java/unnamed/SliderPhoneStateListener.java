package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.quavelix.yassinfo.passcode.UnlockSliderActivity;

/**
 * Closes the slider screen only when a call starts ringing; other call states are
 * ignored.
 */
public final class SliderPhoneStateListener extends PhoneStateListener {
    private UnlockSliderActivity activity;

    public SliderPhoneStateListener(UnlockSliderActivity unlockSliderActivity) {
        this.activity = unlockSliderActivity;
    }

    @Override
    public final void onCallStateChanged(int state, @SuppressWarnings("unused") String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            this.activity.finish();
        }
    }
}
