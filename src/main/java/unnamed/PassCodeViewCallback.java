/*
 * Links the unlock activity's adView to show and dismiss events. show makes the view visible and
 * then calls the ActionCallback behaviour. dismiss passes the call to adView only when adView
 * exists.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

public final class PassCodeViewCallback extends ActionCallback {

	private UnlockPassCodeActivity activity;

	public PassCodeViewCallback(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void show() {
		this.activity.adView.setVisibility(View.VISIBLE);
		super.show();
	}

	@Override
	public final void dismiss() {
		if (this.activity.adView != null)
			this.activity.adView.dismiss();
	}
}
