package unnamed;

import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;

/**
 * Asks for a picture for key 6; the request code is the digit, and the result comes back to
 * ChangeButtonImageActivity.onActivityResult.
 */
public final class SixButtonClickListener implements View.OnClickListener {
	private ChangeButtonImageActivity activity;
	private String title;

	public SixButtonClickListener(ChangeButtonImageActivity activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public final void onClick(View v) {
		ChangeButtonImageActivity.pickKeyPicture(activity, title, 6);
	}
}
