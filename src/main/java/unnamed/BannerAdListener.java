package unnamed;

import android.view.View;

import com.allevo.lib.AboutActivity;

public final class BannerAdListener extends ActionCallback {
	private AboutActivity activity;

	public BannerAdListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void show() {
		// an ad has arrived: the hidden banner is shown
		this.activity.adView.setVisibility(View.VISIBLE);
	}
}
