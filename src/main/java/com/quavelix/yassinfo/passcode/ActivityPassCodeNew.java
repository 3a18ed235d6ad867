/*
 * Screen for setting a new passcode. Its OK button is wired to a PasswordNewClickListener that
 * gets the activity. The preferences field is set only through writePreferences. Back opens the
 * preferences screen.
 */
package com.quavelix.yassinfo.passcode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.quavelix.yassinfo.MainPreferenceActivity;
import com.quavelix.yassinfo.R;

import unnamed.PasswordNewClickListener;

/**
 * It is view class for creating new lock pass code.
 */
public class ActivityPassCodeNew extends Activity {
	private SharedPreferences preferences;
	public EditText passwordField;
	public EditText confirmPasswordField;
	private Button okButton;
	int counter = 0;

	public static SharedPreferences readPreferences(ActivityPassCodeNew newPassCode) {

		return newPassCode.preferences;
	}

	public static void writePreferences(ActivityPassCodeNew newPassCode, SharedPreferences pref) {
		newPassCode.preferences = pref;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_new_passcode);
		passwordField = (EditText) findViewById(R.id.password);
		confirmPasswordField = (EditText) findViewById(R.id.passwordconfirm);

		okButton = (Button) findViewById(R.id.ok);

		okButton.setOnClickListener(new PasswordNewClickListener(this));
	}

	/**
	 * No super call is made, so Back does not finish this activity; it starts
	 * MainPreferenceActivity on top of it.
	 */
	@Override
	public void onBackPressed() {
		final Intent intent = new Intent(this, MainPreferenceActivity.class);
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Commits PREF_CB_ENABLE as true synchronously, then returns RESULT_OK to the caller and
	 * finishes. writePreferences must have set the preferences first, or edit() has nothing to act
	 * on.
	 */
	public static void enablePassCode(ActivityPassCodeNew activityPassCodeNew) {
		SharedPreferences.Editor editor = activityPassCodeNew.preferences.edit();
		editor.putBoolean("PREF_CB_ENABLE", true);
		editor.commit();

		editor = activityPassCodeNew.preferences.edit();
		editor.putBoolean("PREF_CB_ENABLE", true);
		editor.commit();

		activityPassCodeNew.setResult(Activity.RESULT_OK, new Intent());
		activityPassCodeNew.finish();
	}
}
