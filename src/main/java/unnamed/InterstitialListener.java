package unnamed;

import com.allevo.lib.AboutActivity;

public final class InterstitialListener extends ActionCallback {
	private AboutActivity activity;

	public InterstitialListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void show() {
		// the interstitial has arrived: it is shown at once
		AboutActivity.getInterstitialAd(this.activity).show();
	}
}
