/*
 * Fetches the promoted app list on each tap and opens the store search for its first entry, doing
 * nothing when the list is null or empty.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;

import java.util.ArrayList;

public final class FirstAppClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;

	public FirstAppClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		ArrayList<AppInfo> apps = AppsHelper.listApps(activity);
		if (apps != null && apps.size() > 0) {
			new AppButtonClickListener(activity, apps.get(0)).onClick(view);
		}
	}
}
