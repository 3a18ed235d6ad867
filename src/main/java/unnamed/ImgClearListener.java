/*
 * On a long press, resets the image passcode entry: the digit count goes to 0, the input becomes a
 * new empty builder, and the text view is cleared.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;

public final class ImgClearListener implements View.OnLongClickListener {
    private UnlockPassCodeIMGActivity activity;

    public ImgClearListener(UnlockPassCodeIMGActivity unlockPassCodeIMGActivity) {
        this.activity = unlockPassCodeIMGActivity;
    }

    @Override
    public final boolean onLongClick(@SuppressWarnings("unused") View view) {
        UnlockPassCodeIMGActivity.setDigitCount(this.activity, 0);
        UnlockPassCodeIMGActivity.setInput(this.activity, new StringBuilder());
        UnlockPassCodeIMGActivity.getInputView(this.activity).setText("");
        // Returning false leaves the long press unconsumed, so the view's click handling can still
        // run when the finger lifts.
        return false;
    }
}
