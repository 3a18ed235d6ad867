package unnamed;

import android.telephony.PhoneStateListener;

import com.quavelix.yassinfo.passcode.UnlockSliderActivity;

/**
 * Closes the slider screen only when a call starts ringing (state 1); other call states are
 * ignored.
 */
public final class SliderPhoneStateListener extends PhoneStateListener {
    private UnlockSliderActivity activity;

    public SliderPhoneStateListener(UnlockSliderActivity unlockSliderActivity) {
        this.activity = unlockSliderActivity;
    }

    @Override
    public final void onCallStateChanged(int i, @SuppressWarnings("unused") String str) {
        if (i == 1) {
            this.activity.finish();
        }
    }
}
