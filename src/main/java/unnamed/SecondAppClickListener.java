/*
 * Fetches the promoted app list on each tap and opens the store search for its second entry; with
 * no list or fewer than two entries, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;

import java.util.ArrayList;

public final class SecondAppClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;

	public SecondAppClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		ArrayList<AppInfo> apps = AppsHelper.listApps(activity);
		if (apps != null && apps.size() > 1) {
			new AppButtonClickListener(activity, apps.get(1)).onClick(view);
		}
	}
}
