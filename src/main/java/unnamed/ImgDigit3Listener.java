/*
 * Handles a tap on the 3 key of the image passcode screen. It appends "3" through addDigit and
 * then calls checkPassCode, so each key press is checked.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

public final class ImgDigit3Listener implements View.OnClickListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgDigit3Listener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final void onClick(@SuppressWarnings("unused") View view) {
        this.activity.addDigit("3");
        this.activity.checkPassCode();
    }
}
