/*
 * Replaces the stored passcode after checking the old one. The typed old value must equal the
 * stored password preference, and the new value must be non-empty and match its confirmation. A
 * wrong old value only shows a toast. A bad new value shows the same toast and clears all three
 * fields. Success commits the new passcode and closes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.R;
import com.quavelix.yassinfo.passcode.ActivityPassCodeChange;

public final class PasswordChangeClickListener implements View.OnClickListener {
	private ActivityPassCodeChange activity;

	public PasswordChangeClickListener(ActivityPassCodeChange activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The private preferences are handed to the activity first, because every read and the
		// editor below go through readPreferences.
		ActivityPassCodeChange.writePreferences(activity, activity.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE));
		final String stored_password = ActivityPassCodeChange.readPreferences(activity).getString("password", "");
		String old_password = activity.oldPasswordField.getText().toString();
		String new_password_confirm = activity.confirmPasswordField.getText().toString();
		String new_password = activity.newPasswordField.getText().toString();

		if (!stored_password.equals(old_password)) {
			Toast.makeText(activity, activity.getString(R.string.c2), Toast.LENGTH_SHORT).show();
		} else {
			// matches("") is true only for an empty string, so a blank new passcode is rejected
			// here.
			if (!new_password.equals(new_password_confirm) || !stored_password.equals(old_password) || new_password.matches("")) {
				Toast.makeText(activity, activity.getString(R.string.c2), Toast.LENGTH_SHORT).show();

				activity.oldPasswordField.setText("");
				activity.newPasswordField.setText("");
				activity.confirmPasswordField.setText("");
			} else {
				SharedPreferences.Editor editor = ActivityPassCodeChange.readPreferences(activity).edit();
				editor.putString("password", new_password);
				editor.commit();

				activity.finish();
			}
		}
	}
}
