/*
 * On the About screen, a tap opens a VIEW intent for the more_apps_uri string resource, the same
 * address MoreAppClickListener uses from the settings screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allevo.lib.AboutActivity;
import com.quavelix.yassinfo.R;

public final class LinkClickListener implements View.OnClickListener {
	private AboutActivity activity;

	public LinkClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public final void onClick(View view) {
		// the publisher's page on the store
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_uri)));
		this.activity.startActivity(intent);
	}
}
