/*
 * Chooses which passcode screen to open from whether a passcode is already stored: the change
 * screen if one exists, the screen for creating a new one otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.passcode.ActivityPassCodeChange;
import com.quavelix.yassinfo.passcode.ActivityPassCodeNew;

public final class PasswordScreenClickListener implements View.OnClickListener {
	private MainPreferenceActivity activity;

	public PasswordScreenClickListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onClick(View view) {
		// A stored value other than the empty default counts as set; a missing key reads as empty
		// and so leads to the new-passcode screen.
		if (!MainPreferenceActivity.getPreferences(activity).getString("password", "").equalsIgnoreCase("")) {
			Intent intent = new Intent(MainPreferenceActivity.getContext(this.activity), ActivityPassCodeChange.class);
			this.activity.startActivity(intent);
		} else {
			Intent intent = new Intent(MainPreferenceActivity.getContext(this.activity), ActivityPassCodeNew.class);
			this.activity.startActivity(intent);
		}
	}
}
