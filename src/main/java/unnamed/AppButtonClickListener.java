/*
 * Sends the user to a store search built from one promoted app's label, percent-encoded by
 * Uri.encode so spaces stay inside the query; the app-list listeners create one and call onClick
 * directly to reuse this step.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;

public final class AppButtonClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;
	private final AppInfo app;

	public AppButtonClickListener(MainPreferenceActivity mainPreferenceActivity, AppInfo app) {
		this.activity = mainPreferenceActivity;
		this.app = app;
	}

	@Override
	public final void onClick(View view) {
		// the promoted app on the store, found by its label
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(app.label)));
		this.activity.startActivity(intent);
	}
}
