/*
 * Click handler that opens ChangeButtonImageActivity from the preference screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quavelix.yassinfo.ChangeButtonImageActivity;
import com.quavelix.yassinfo.MainPreferenceActivity;

public final class ChangeButtonImageClickListener implements View.OnClickListener {

	private MainPreferenceActivity activity;

	public ChangeButtonImageClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		// The intent is built with the context that MainPreferenceActivity.getContext returns for
		// the held activity, and the held activity then starts it.
		Intent intent = new Intent(MainPreferenceActivity.getContext(this.activity), ChangeButtonImageActivity.class);
		this.activity.startActivity(intent);
	}
}
