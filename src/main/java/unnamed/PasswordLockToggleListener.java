/*
 * Handles the password-lock switch. Turning it on with no stored password opens
 * ActivityPassCodeNew for a result and finishes the preference screen. Turning it on when a
 * password exists calls enableLock, and turning it off calls disableLock; in both cases the lock
 * toggle is then set to match.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.passcode.ActivityPassCodeNew;

public final class PasswordLockToggleListener implements CompoundButton.OnCheckedChangeListener {

	private MainPreferenceActivity activity;

	public PasswordLockToggleListener(MainPreferenceActivity mainPreferenceActivity) {
		this.activity = mainPreferenceActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		MainPreferenceActivity.getPreferences(activity).getString("typelock", "");
		if (isChecked) {
			// equalsIgnoreCase("") is true only for an empty string, so an unset password (default
			// "") also starts setup.
			if (MainPreferenceActivity.getPreferences(activity).getString("password", "").equalsIgnoreCase("")) {
				Intent intent = new Intent(MainPreferenceActivity.getContext(activity), ActivityPassCodeNew.class);
				this.activity.startActivityForResult(intent, 2355);
				this.activity.finish();
			} else {
				MainPreferenceActivity.enableLock(activity);
				// Setting the toggle to the incoming value keeps it in line with the lock state
				// that was just applied.
				MainPreferenceActivity.getLockToggle(activity).setChecked(isChecked);
			}
		} else {
			MainPreferenceActivity.disableLock(activity);
			MainPreferenceActivity.getLockToggle(activity).setChecked(isChecked);
		}
	}
}
