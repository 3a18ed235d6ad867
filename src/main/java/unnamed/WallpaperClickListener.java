/*
 * Click handler that opens the Wallpaper activity. The intent is built from the held preference
 * activity's context and started from that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.Wallpaper;

public final class WallpaperClickListener implements View.OnClickListener {

	private MainPreferenceActivity activity;

	public WallpaperClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(MainPreferenceActivity.getContext(this.activity), Wallpaper.class);
		this.activity.startActivity(intent);
	}
}
