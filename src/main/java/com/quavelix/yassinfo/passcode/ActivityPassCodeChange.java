/*
 * Screen for changing the passcode. onCreate inflates the layout, binds the old, new and confirm
 * fields, and gives the activity itself to a PasswordChangeClickListener on the OK button. Nothing
 * in this class assigns the preferences field. Only the static readPreferences and
 * writePreferences helpers touch it, so a read returns whatever was last written through them, or
 * null before any write.
 */
package com.quavelix.yassinfo.passcode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.quavelix.yassinfo.R;

import unnamed.PasswordChangeClickListener;

/**
 * It is view class for changing the lock pass code.
 */

public class ActivityPassCodeChange extends Activity {
    private SharedPreferences preferences;
    public EditText oldPasswordField;
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    private Button okButton;
    int counter = 0;

    public static SharedPreferences readPreferences(ActivityPassCodeChange changePassCode) {
        return changePassCode.preferences;
    }

    public static void writePreferences(ActivityPassCodeChange changePassCode, SharedPreferences pref) {
        changePassCode.preferences = pref;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passcode);
        oldPasswordField = (EditText) findViewById(R.id.passwordold);
        newPasswordField = (EditText) findViewById(R.id.passwordnew);
        confirmPasswordField = (EditText) findViewById(R.id.passwordnewconfirm);
        okButton = (Button) findViewById(R.id.ok);

        okButton.setOnClickListener(new PasswordChangeClickListener(this));
    }
}
