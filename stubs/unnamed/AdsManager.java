// Stand-in for the ads SDK's interstitial ad: no ad service is reached. A load never calls the
// listener back, so no interstitial is ever loaded or shown.
package unnamed;

import android.content.Context;

public final class AdsManager {

	private String adUnitId;
	private ActionCallback adListener;

	public AdsManager(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(ActionCallback listener) {
		this.adListener = listener;
	}

	/** No service: nothing is requested and no listener is called. */
	public void loadAd(AdRequest request) {
	}

	/** Nothing was loaded, so there is nothing to show. */
	public void show() {
	}
}
