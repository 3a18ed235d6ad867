/*
 * Saves a first passcode when the two typed entries are equal and non-empty, then enables the
 * passcode and opens MainPreferenceActivity. Otherwise it shows an error toast and leaves the
 * fields as typed. The editor is obtained before validation but committed only on success.
 */
package unnamed;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.R;
import com.quavelix.yassinfo.passcode.ActivityPassCodeNew;

public final class PasswordNewClickListener implements View.OnClickListener {
	private ActivityPassCodeNew activity;

	public PasswordNewClickListener(ActivityPassCodeNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The activity's preferences are set before readPreferences supplies the editor.
		ActivityPassCodeNew.writePreferences(activity, activity.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE));
		SharedPreferences.Editor editor = ActivityPassCodeNew.readPreferences(activity).edit();
		String new_password = activity.passwordField.getText().toString();
		String new_password_confirm = activity.confirmPasswordField.getText().toString();

		if (new_password.equals("") || !new_password.equals(new_password_confirm)) {
			Toast.makeText(activity, activity.getString(R.string.c2), Toast.LENGTH_SHORT).show();
		} else {
			editor.putString("password", new_password);
			editor.commit();

			ActivityPassCodeNew.enablePassCode(activity);

			final Intent preferences = new Intent(activity, MainPreferenceActivity.class);
			activity.startActivity(preferences);
		}
	}
}
