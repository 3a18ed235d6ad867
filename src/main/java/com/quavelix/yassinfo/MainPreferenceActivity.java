/*
 * Settings screen for a lock-screen feature. It reads the "PREF_CB_ENABLE" flag from a named
 * preference file, shows it on a toggle, and starts or stops LockScreenService to match. Each
 * click and toggle handler is a separate listener class built with this activity. The static
 * accessors expose its private fields and lock methods to code outside the class, and they return
 * null fields until onCreate has run. Two buttons show installed-app entries through the
 * AppsRefreshCallback. onResume and the result for request 2355 keep the toggle and the stored
 * flag in step.
 */
package com.quavelix.yassinfo;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.quavelix.yassinfo.listener.LockDeviceAdminReceiver;
import com.quavelix.yassinfo.listener.LockScreenService;

import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsManager;
import unnamed.AppButtonClickListener;
import unnamed.AppInfo;
import unnamed.AppListClickListener;
import unnamed.AppsHelper;
import unnamed.AppsRefreshCallback;
import unnamed.ChangeButtonImageClickListener;
import unnamed.DeviceAdminToggleListener;
import unnamed.MoreAppClickListener;
import unnamed.FirstAppClickListener;
import unnamed.SecondAppClickListener;
import unnamed.PasswordScreenClickListener;
import unnamed.PasswordLockToggleListener;
import unnamed.PreferenceSelectionTask;
import unnamed.ServiceHelper;
import unnamed.WallpaperClickListener;

@SuppressWarnings("deprecation")
public class MainPreferenceActivity extends Activity implements AppsRefreshCallback {
	private Context context;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private DevicePolicyManager devicePolicyManager;
	private ComponentName adminComponent;
	private Toast toast;
	private ToggleButton lockToggle;
	private ToggleButton adminToggle;
	private Button changePassButton;
	private Button changeWallpaperButton;
	private Button changeImageButton;
	/**
	 * Fixed values 0 to 4. They are reachable only through the getState accessors, and nothing in
	 * this class changes them.
	 */
	private int stateOne = 1;
	private int stateTwo = 2;
	private int stateThree = 3;
	private int stateFour = 4;
	private int stateZero = 0;
	private AdsManager adsManager;
	private Button moreAppButton;
	private Button firstAppButton;
	private Button secondAppButton;
	/**
	 * Set only by onBackPressed while a lock is active. The next onResume then finishes the
	 * activity.
	 */
	private boolean exitOnBack = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Wallpaper and ActivityBgImageChoose open the same preference file, so all three screens
		// read and write one shared set of settings.
		preferences = getSharedPreferences("com.quavelix.yassinfo_preferences", Activity.MODE_PRIVATE);
		context = this;

		// Read before the writes below. It defaults to false when the key was never stored.
		boolean enable = preferences.getBoolean("PREF_CB_ENABLE", false);

		lockToggle = (ToggleButton) findViewById(R.id.cb_enable_Screen_lock);
		adminToggle = (ToggleButton) findViewById(R.id.cb_enable_admin);
		changePassButton = (Button) findViewById(R.id.btn_change_pass);
		changeWallpaperButton = (Button) findViewById(R.id.btn_change_wallpaper);
		changeImageButton = (Button) findViewById(R.id.btn_change_image);
		moreAppButton = (Button) findViewById(R.id.btn_more_app);

		lockToggle.setChecked(enable);
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		adminComponent = new ComponentName(this, LockDeviceAdminReceiver.class);

		editor = preferences.edit();
		/*-------------Establecer estado del teléfono en recepción--------************** */
		editor.putString("typelock", "2");
		editor.putBoolean("incomming_state", false);
		editor.commit();

		moreAppButton.setOnClickListener(new MoreAppClickListener(this));
		firstAppButton = (Button) findViewById(R.id.btn_one_app1);
		secondAppButton = (Button) findViewById(R.id.btn_one_app2);
		firstAppButton.setOnClickListener(new FirstAppClickListener(this));
		secondAppButton.setOnClickListener(new SecondAppClickListener(this));

		// Both buttons start hidden, and refreshApps reveals them only when it finds apps to show.
		firstAppButton.setVisibility(View.GONE);
		secondAppButton.setVisibility(View.GONE);

		// This read always returns the "2" just committed, so the branch always runs. With a
		// password and the flag true, the service starts. With no password, the lock is forced off
		// whatever the flag says. With a password and the flag false, nothing changes.
		String typeLock = preferences.getString("typelock", "");
		if ((typeLock.equals("2") || (typeLock.equals("3")))) {
			String password = preferences.getString("password", null);
			if (password != null) {
				if (enable) {
					enableLock();
				}
			} else {
				lockToggle.setChecked(false);
				disableLock();
			}
		}

		// Attached after the setChecked calls above, so the initial toggle state does not fire
		// this listener.
		lockToggle.setOnCheckedChangeListener(new PasswordLockToggleListener(this));

		changePassButton.setOnClickListener(new PasswordScreenClickListener(this));

		changeWallpaperButton.setOnClickListener(new WallpaperClickListener(this));

		String adminMessage = getString(R.string.b8);

		adminToggle.setOnCheckedChangeListener(new DeviceAdminToggleListener(this, adminMessage));

		changeImageButton.setOnClickListener(new ChangeButtonImageClickListener(this));

		devicePolicyManager.isAdminActive(adminComponent);

		getIntent().getStringExtra("disable_policy");

		// Any failure here is only printed, and setup continues.
		try {
			ServiceHelper.prepareLock(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The ad manager is only configured here. Nothing is loaded until showAds is called.
		adsManager = new AdsManager(this);
		adsManager.setAdUnitId(getString(R.string.admob_fullads_id));
		AdRequest adRequest = new AdRequestBuilder().build();
		adsManager.setAdListener(new PreferenceSelectionTask(this, adminMessage));

		//set callback to update apps info
		try {
			// Registration errors are swallowed. The one direct refreshApps call below still fills
			// the buttons with the current list.
			ServiceHelper.registerAppsCallback(context, this);
		} catch (Exception e) {
		}
		refreshApps();
	}

	/**
	 * Looks the buttons up again instead of using the fields, and returns without effect if either
	 * is missing. A null or empty list changes nothing. One app fills only the first button, so
	 * the second keeps its earlier state (hidden at start). With two or more apps, the second
	 * button shows the second label, but its listener receives the whole list.
	 */
	@Override
	public final void refreshApps() {
		Button firstAppButton = (Button) findViewById(R.id.btn_one_app1);
		Button secondAppButton = (Button) findViewById(R.id.btn_one_app2);
		if (firstAppButton == null || secondAppButton == null) {
			return;
		}

		ArrayList<AppInfo> apps = AppsHelper.listApps(context);
		if (apps != null && apps.size() > 0) {
			final AppInfo app = apps.get(0);
			firstAppButton.setText(app.label);
			firstAppButton.setVisibility(View.VISIBLE);
			firstAppButton.setOnClickListener(new AppButtonClickListener(this, app));

			if (apps.size() > 1) {
				final AppInfo app2 = apps.get(1);
				secondAppButton.setText(app2.label);
				secondAppButton.setVisibility(View.VISIBLE);
				secondAppButton.setOnClickListener(new AppListClickListener(this, apps));
			}
		}
	}

	/**
	 * Uses the adsManager created in onCreate, and builds a fresh request on every call.
	 */
	public static void showAds(MainPreferenceActivity m) {
		AdRequest adRequest = new AdRequestBuilder().build();
		m.adsManager.loadAd(adRequest);
	}

	/**
	 * Static wrapper that lets outside classes reach the private disableLock.
	 */
	public static void disableLock(MainPreferenceActivity mainPreferenceActivity) {
		mainPreferenceActivity.disableLock();
	}

	/**
	 * Stores false before stopping the service, so anything reading the flag afterwards sees the
	 * lock as off.
	 */
	private void disableLock() {
		editor.putBoolean("PREF_CB_ENABLE", false);
		editor.commit();
		Intent lockServiceIntent = new Intent(this, LockScreenService.class);
		stopService(lockServiceIntent);
	}

	/**
	 * Static wrapper that lets outside classes reach the private enableLock.
	 */
	public static void enableLock(MainPreferenceActivity mainPreferenceActivity) {
		mainPreferenceActivity.enableLock();
	}

	/**
	 * Mirrors disableLock: it stores true first, then starts LockScreenService.
	 */
	private void enableLock() {
		editor.putBoolean("PREF_CB_ENABLE", true);
		editor.commit();
		Intent lockServiceIntent = new Intent(new Intent(this, LockScreenService.class));
		startService(lockServiceIntent);
	}

	public static Context getContext(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.context;
	}

	public static SharedPreferences getPreferences(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.preferences;
	}

	public static SharedPreferences.Editor getEditor(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.editor;
	}

	public static DevicePolicyManager getDevicePolicyManager(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.devicePolicyManager;
	}

	public static ComponentName getAdminComponent(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.adminComponent;
	}

	public static void setToast(MainPreferenceActivity mainPreferenceActivity, Toast toast) {
		mainPreferenceActivity.toast = toast;
	}

	public static Toast getToast(MainPreferenceActivity mainPreferenceActivity) {
		return mainPreferenceActivity.toast;
	}

	public static int getStateOne(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.stateOne;
	}

	public static int getStateTwo(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.stateTwo;
	}

	public static int getStateThree(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.stateThree;
	}

	public static int getStateFour(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.stateFour;
	}

	public static int getStateZero(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.stateZero;
	}

	public static ToggleButton getLockToggle(MainPreferenceActivity preferenceActivity) {
		return preferenceActivity.lockToggle;
	}

	/**
	 * While AppsHelper.isLockActive reports true, back does not close the screen. It only sets
	 * exitOnBack, and the activity closes at its next onResume.
	 */
	@Override
	public void onBackPressed() {
		//can not back, continue to check
		if (AppsHelper.isLockActive(context, 0)) {
			exitOnBack = true;
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only ever turns the toggle on; a stored false leaves it unchanged. The listener is
		// attached by now, so a change here fires PasswordLockToggleListener.
		if (preferences.getBoolean("PREF_CB_ENABLE", false)) {
			lockToggle.setChecked(true);
		}

		if (exitOnBack) {
			finish();
		}
	}

	/**
	 * Only the toggle and the stored flag are updated here; neither branch calls enableLock or
	 * disableLock itself. For example, 2355 with RESULT_CANCELED unchecks the toggle and commits
	 * false.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 47 is ignored. For 2355, RESULT_OK enables the lock, and any
		// other result disables it.
		if (requestCode != 47) {
			switch (requestCode) {
			case 2355:
				if (resultCode == RESULT_OK) {
					lockToggle.setChecked(true);
					editor.putBoolean("PREF_CB_ENABLE", true);
					editor.commit();
					break;
				} else {
					lockToggle.setChecked(false);
					editor.putBoolean("PREF_CB_ENABLE", false);
					editor.commit();
					break;
				}
			}
		}
	}
}
