/*
 * Handles a tap on the 8 key of the image passcode screen. It appends "8" through addDigit and
 * then calls checkPassCode, so each press is checked.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

public final class ImgDigit8Listener implements View.OnClickListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgDigit8Listener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.addDigit("8");
        this.activity.checkPassCode();
    }
}
