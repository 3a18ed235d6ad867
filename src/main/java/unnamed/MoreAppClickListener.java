/*
 * On the settings screen, a tap opens a VIEW intent for the more_apps_uri string resource; the
 * About screen's LinkClickListener builds the identical intent, so changing that one resource
 * moves both.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.R;

public final class MoreAppClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;

	public MoreAppClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		// the publisher's page on the store
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_uri)));
		this.activity.startActivity(intent);
	}
}
