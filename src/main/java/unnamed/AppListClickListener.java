/*
 * Forwards a tap to an AppButtonClickListener for the second app of the list it was given, so that
 * list must hold at least two entries, since index 1 is read.
 */
package unnamed;

import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;

import java.util.ArrayList;

public final class AppListClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;
	private final ArrayList<AppInfo> apps;

	public AppListClickListener(MainPreferenceActivity mainPreferenceActivity, ArrayList<AppInfo> apps) {
		this.activity = mainPreferenceActivity;
		this.apps = apps;
	}

	@Override
	public final void onClick(View view) {
		// the button shows the second promoted app
		new AppButtonClickListener(activity, apps.get(1)).onClick(view);
	}
}
