/*
 * Handles the backspace tap on the image passcode screen. It edits the activity's input and digit
 * count through static accessors and then reruns checkPassCode.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

public final class ImgBackspaceListener implements View.OnClickListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgBackspaceListener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final void onClick(@SuppressWarnings("unused") View view) {
        StringBuilder input;
        // With empty input nothing changes, but checkPassCode still runs. Otherwise the count
        // drops by one and the last character is removed, keeping the two in step.
        if (UnlockPassCodeIMGActivity.getInput(this.activity).length() > 0) {
            UnlockPassCodeIMGActivity.setDigitCount(this.activity, UnlockPassCodeIMGActivity.getDigitCount(this.activity) - 1);
            input = UnlockPassCodeIMGActivity.getInput(this.activity);
            input.deleteCharAt(input.length() - 1);
            UnlockPassCodeIMGActivity.getInputView(this.activity).setText(UnlockPassCodeIMGActivity.getInput(this.activity).toString());
        }
        this.activity.checkPassCode();
    }
}
