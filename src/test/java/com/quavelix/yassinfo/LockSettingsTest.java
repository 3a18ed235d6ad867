/*
 * Exercises the settings screen, the passcode creation and change screens, the lock service and
 * the broadcasts it reacts to. Each screen that a step starts is built from the intent it
 * captured, and results are read from the preferences file and the shadow application's queues of
 * started and stopped services and activities. The keyguard shadow and toasts supply the remaining
 * results. The password, PREF_CB_ENABLE and current_state keys carry state between screens, so
 * tests seed them before building activities.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quavelix.yassinfo.listener.LockDeviceAdminReceiver;
import com.quavelix.yassinfo.listener.LockScreenService;
import com.quavelix.yassinfo.passcode.ActivityPassCodeChange;
import com.quavelix.yassinfo.passcode.ActivityPassCodeNew;
import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, the passcode screens and the lock service and receivers. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Same file the app's screens use, so values seeded here are seen by activities built
	 * afterwards.
	 */
	private SharedPreferences prefs() {
		return app.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Compares class names only, so it checks where an intent goes, not its extras or flags; a
	 * null intent throws.
	 */
	private static void assertStarts(Class<?> expected, Intent intent) {
		assertEquals(expected.getName(), intent.getComponent().getClassName());
	}

	private MainPreferenceActivity settings() {
		return Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
	}

	/**
	 * Each getNext call removes one queued entry and returns null once the queue is empty. The
	 * loops therefore empty both queues, so the next check sees only what the following step
	 * starts.
	 */
	private void drainStarted() {
		while (shadowOf(app).getNextStartedService() != null) {
		}
		while (shadowOf(app).getNextStartedActivity() != null) {
		}
	}

	@Test
	public void toggleWithoutPassword_createsPasscode_andStartsLock() {
		MainPreferenceActivity main = settings();
		// With no password saved, turning the lock on first sends the user to create a passcode.
		main.findViewById(R.id.cb_enable_Screen_lock).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertStarts(ActivityPassCodeNew.class, next);

		ActivityPassCodeNew create = Robolectric.buildActivity(ActivityPassCodeNew.class, next).setup().get();
		type(create, R.id.password, "13579");
		type(create, R.id.passwordconfirm, "13579");
		// Five digits were typed but the field keeps four, so the trailing 9 is dropped and 1357
		// is what gets saved.
		assertEquals("1357", ((EditText) create.findViewById(R.id.password)).getText().toString());
		create.findViewById(R.id.ok).performClick();
		assertEquals("1357", prefs().getString("password", null));
		assertTrue(prefs().getBoolean("PREF_CB_ENABLE", false));
		assertTrue(create.isFinishing());

		Intent back = shadowOf(create).getNextStartedActivity();
		assertStarts(MainPreferenceActivity.class, back);
		// Clears the intents queued so far, including the return to settings, so the next started
		// service is the one the rebuilt settings screen starts.
		drainStarted();
		// Rebuilding settings with the lock now enabled starts LockScreenService.
		Robolectric.buildActivity(MainPreferenceActivity.class, back).setup();
		assertStarts(LockScreenService.class, shadowOf(app).getNextStartedService());

		// the saved code can be typed on the heart keypad
		UnlockPassCodeActivity lock = Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
		// Keys 1, 3, 5 and 7 spell the saved code.
		for (int key : new int[]{R.id.one_btn, R.id.three_btn, R.id.five_btn, R.id.seven_btn}) {
			lock.rootView.findViewById(key).performClick();
		}
		// State is checked only after 100 ms of main-looper time, allowing for work the keypad
		// posts after the fourth key.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("unlock", prefs().getString("current_state", ""));
		assertTrue(lock.isFinishing());
	}

	@Test
	public void changePasscode() {
		// With no password yet, the change button opens the create screen instead.
		settings().findViewById(R.id.btn_change_pass).performClick();
		assertStarts(ActivityPassCodeNew.class, shadowOf(app).getNextStartedActivity());

		// Once a password exists, the same button opens the change screen.
		prefs().edit().putString("password", "1234").commit();
		MainPreferenceActivity main = settings();
		main.findViewById(R.id.btn_change_pass).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertStarts(ActivityPassCodeChange.class, next);

		ActivityPassCodeChange change = Robolectric.buildActivity(ActivityPassCodeChange.class, next).setup().get();
		type(change, R.id.passwordold, "1234");
		type(change, R.id.passwordnew, "5678");
		type(change, R.id.passwordnewconfirm, "5678");
		change.findViewById(R.id.ok).performClick();
		assertEquals("5678", prefs().getString("password", null));
		assertTrue(change.isFinishing());
	}

	@Test
	public void lockOffAndOnAgain() {
		prefs().edit().putString("password", "1234").putBoolean("PREF_CB_ENABLE", true).commit();
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
		// Reads the keyguard state through a fresh lock; it reports disabled here because the
		// service was just created with the lock enabled.
		ShadowKeyguardLock keyguard = Shadow.extract(
				((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("test"));
		assertFalse(keyguard.isEnabled());
		MainPreferenceActivity main = settings();
		// Clears anything the settings screen started on creation, so the checks below see only
		// what the toggle causes.
		drainStarted();
		View toggle = main.findViewById(R.id.cb_enable_Screen_lock);

		// Turning the lock off saves false and stops the service; the keyguard is re-enabled only
		// once the service is destroyed.
		toggle.performClick();
		assertFalse(prefs().getBoolean("PREF_CB_ENABLE", true));
		assertStarts(LockScreenService.class, shadowOf(app).getNextStoppedService());
		service.destroy();
		assertTrue(keyguard.isEnabled()); // the system keyguard is back

		// Turning the lock back on with a password already saved restarts the service directly,
		// without opening passcode creation.
		toggle.performClick();
		assertTrue(prefs().getBoolean("PREF_CB_ENABLE", false));
		assertStarts(LockScreenService.class, shadowOf(app).getNextStartedService());
	}

	@Test
	public void screenOffBootAndUpdate_lockWhileEnabled() {
		prefs().edit().putString("password", "1234").putBoolean("PREF_CB_ENABLE", true).commit();
		Robolectric.buildService(LockScreenService.class).create();
		// With the service created and the lock enabled, a screen-off broadcast handled on the
		// main looper starts the passcode lock screen.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertStarts(UnlockPassCodeActivity.class, shadowOf(app).getNextStartedActivity());

		drainStarted();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// The boot broadcast's immediate effects are cleared before one second of fake time
		// passes. The service start and lock screen checked next therefore come from work delayed
		// after boot.
		drainStarted();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertStarts(LockScreenService.class, shadowOf(app).getNextStartedService());
		assertStarts(UnlockPassCodeActivity.class, shadowOf(app).getNextStartedActivity());

		// A package-replaced broadcast also restarts the service.
		app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
		shadowOf(Looper.getMainLooper()).idle();
		assertStarts(LockScreenService.class, shadowOf(app).getNextStartedService());
	}

	@Test
	public void adminToggle_removesActiveAdmin_elseToast() {
		ComponentName admin = new ComponentName(app, LockDeviceAdminReceiver.class);
		DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
		// The policy manager shadow starts with the app's admin component active.
		shadowOf(dpm).setActiveAdmin(admin);
		MainPreferenceActivity main = settings();
		View toggle = main.findViewById(R.id.cb_enable_admin);

		// The first tap deactivates the admin and records uninstall as true; the second, with no
		// active admin left, only shows the b8 toast.
		toggle.performClick();
		assertFalse(dpm.isAdminActive(admin));
		assertTrue(prefs().getBoolean("uninstall", false));

		toggle.performClick();
		assertEquals(app.getString(R.string.b8), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreApps_opensStorePage_appButtonsHidden_backLeaves() {
		MainPreferenceActivity main = settings();
		// Both single-app buttons start hidden.
		assertEquals(View.GONE, main.findViewById(R.id.btn_one_app1).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.btn_one_app2).getVisibility());

		main.findViewById(R.id.btn_more_app).performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The link is read from the more_apps_uri resource, so the test follows whatever that
		// resource holds.
		assertEquals(app.getString(R.string.more_apps_uri), view.getDataString());

		// Back closes the settings screen itself.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void newPasscode_emptyOrMismatched_toastsAndSavesNothing() {
		ActivityPassCodeNew create = Robolectric.buildActivity(ActivityPassCodeNew.class).setup().get();
		// An empty form shows the c2 toast and stores nothing.
		create.findViewById(R.id.ok).performClick();
		assertEquals(app.getString(R.string.c2), ShadowToast.getTextOfLatestToast());

		type(create, R.id.password, "1234");
		type(create, R.id.passwordconfirm, "1243");
		create.findViewById(R.id.ok).performClick();
		// A mismatched confirmation adds a second toast, leaves both keys absent and keeps the
		// screen open.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(prefs().getString("password", null));
		assertFalse(prefs().contains("PREF_CB_ENABLE"));
		assertFalse(create.isFinishing());
	}

	@Test
	public void changePasscode_wrongOldMismatchOrEmpty_keepsOldPasscode() {
		prefs().edit().putString("password", "1234").commit();
		ActivityPassCodeChange change = Robolectric.buildActivity(ActivityPassCodeChange.class).setup().get();
		type(change, R.id.passwordold, "9999");
		type(change, R.id.passwordnew, "5678");
		type(change, R.id.passwordnewconfirm, "5678");
		// A wrong old code gets the c2 toast even though both new codes match.
		change.findViewById(R.id.ok).performClick();
		assertEquals(app.getString(R.string.c2), ShadowToast.getTextOfLatestToast());
		assertEquals("1234", prefs().getString("password", null));

		type(change, R.id.passwordold, "1234");
		// passwordnew still holds 5678, so confirming with 5679 mismatches; the toast count
		// reaches 2 and passwordnew is cleared.
		type(change, R.id.passwordnewconfirm, "5679");
		change.findViewById(R.id.ok).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("", ((EditText) change.findViewById(R.id.passwordnew)).getText().toString());

		type(change, R.id.passwordold, "1234");
		// passwordnew is now empty after that clear, so even the right old code gives a third
		// toast and 1234 stays saved.
		change.findViewById(R.id.ok).performClick();
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("1234", prefs().getString("password", null));
		assertFalse(change.isFinishing());
	}

	@Test
	public void screenOffOrCustomAction_lockOnlyWhileEnabled() {
		// With PREF_CB_ENABLE never set, a screen-off broadcast starts nothing.
		Robolectric.buildService(LockScreenService.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());

		prefs().edit().putBoolean("PREF_CB_ENABLE", true).commit();
		// Once the lock is enabled, this custom action starts the lock screen just as screen-off
		// does.
		app.sendBroadcast(new Intent("com.securesolution.app.lockscreen.receiver.CUSTOM_INTENT"));
		shadowOf(Looper.getMainLooper()).idle();
		assertStarts(UnlockPassCodeActivity.class, shadowOf(app).getNextStartedActivity());
	}
}
