/*
 * Robolectric tests that drive UnlockPassCodeActivity through its keypad and the telephony shadow,
 * then check what it leaves in shared preferences, in the system screen-off timeout and in the
 * started or stopped components. Each test first calls lock(), which stores the password and a
 * 60000 ms timeout and then builds the activity, so every check starts from the same state. tap()
 * presses key views, and idleFor() advances the paused main looper so that delayed work can run.
 * filledDots() reads the dot images, and timeout() reads the system setting back.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavelix.yassinfo.listener.LockScreenReceiver;
import com.quavelix.yassinfo.listener.LockScreenService;
import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.KeypadLayout;

/** Unlock on the heart keypad, and calls while locked. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    /**
     * Indexed by digit value, so tap() finds a key with KEYS[c - '0']; entry 0 is zero_btn and
     * entry 9 is nine_btn.
     */
    private static final int[] KEYS = {R.id.zero_btn, R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn,
            R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.nine_btn};
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Opened by name so that the tests read and write the same file the activity uses; the
        // unlock assertions depend on the password written here reaching the activity.
        return app.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
    }

    private UnlockPassCodeActivity lock(String password) {
        // commit() writes synchronously, so the password is already stored when the activity is
        // built on the next lines.
        prefs().edit().putString("password", password).commit();
        // Set before the activity starts, so 60000 is the value the tests expect to see again once
        // the lock screen closes.
        Settings.System.putInt(app.getContentResolver(), "screen_off_timeout", 60000);
        return Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
    }

    private static void tap(UnlockPassCodeActivity a, String digits) {
        for (char c : digits.toCharArray()) {
            // c - '0' turns '4' into index 4; a character that is not a digit falls outside 0..9
            // and throws ArrayIndexOutOfBoundsException.
            a.rootView.findViewById(KEYS[c - '0']).performClick();
        }
    }

    private static void idleFor(long ms) {
        // Robolectric's main looper is paused, so tasks posted with a delay run only when the
        // clock is moved past their due time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int filledDots(UnlockPassCodeActivity a) {
        int filled = 0;
        for (int id : new int[]{R.id.imgpass1, R.id.imgpass2, R.id.imgpass3, R.id.imgpass4}) {
            ImageView dot = (ImageView) a.rootView.findViewById(id);
            // A dot counts as filled only when its drawable was created from R.drawable.feelpass;
            // any other drawable counts as empty.
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.feelpass) {
                filled++;
            }
        }
        return filled;
    }

    private int timeout() {
        return Settings.System.getInt(app.getContentResolver(), "screen_off_timeout", -1);
    }

    @Test
    public void rightCodeUnlocksAndClosesTheScreen() {
        // The zone is saved so it can be restored at the end; %+d always prints a sign, so UTC
        // hour 20 gives GMT-7 and UTC hour 3 gives GMT+10, and both make the local time 13:xx.
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is 1 pm now, so the unlock falls after noon
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d",
                13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
        UnlockPassCodeActivity a = lock("4562");
        assertTrue(AppUtils.wasLocked(app));
        // While the lock screen is showing, the system timeout reads 25011 instead of the 60000
        // that lock() stored.
        assertEquals(25011, timeout());
        tap(a, "4562");
        // Runs the unlock work the activity posts after the fourth digit; the state checks below
        // would fail without it.
        idleFor(100);
        assertEquals("unlock", prefs().getString("current_state", ""));
        assertFalse(prefs().getBoolean("LOCKED_LAST_STATE_KEY", true));
        assertEquals(60000, timeout());
        assertTrue(a.isFinishing());
        // 12 * 3600 is 43200 seconds; with the local clock at 13:xx the stored value is at least
        // 46800, so this check holds only if the zone change above took effect.
        assertTrue(prefs().getInt("recent_unlock", 0) >= 12 * 3600); // seconds since midnight
        TimeZone.setDefault(zone);
    }

    @Test
    public void wrongCodeShakesTheDotsAndResetsTheInput() {
        UnlockPassCodeActivity a = lock("4562");
        tap(a, "1379");
        // After 80 ms the shake animation should already be set on the dot row.
        idleFor(80);
        assertFalse(shadowOf((View) a.rootView.findViewById(R.id.lout_dot)).getAnimations().isEmpty());
        // At 480 ms in total the reset has run, so the buffer and the dots are back to empty.
        idleFor(400);
        assertEquals(0, a.inputBuffer.length());
        assertEquals(0, filledDots(a));
        assertFalse(a.isFinishing());
        assertTrue(AppUtils.wasLocked(app));
        // The empty default shows that nothing was written to current_state on a failed attempt.
        assertEquals("", prefs().getString("current_state", ""));
    }

    @Test
    public void inputIsCappedAtFourAndEditedByBackspaceAndLongPressClear() {
        UnlockPassCodeActivity a = lock("4562");
        // Five digits are pressed, but the buffer stops at four, so the trailing 3 is dropped.
        tap(a, "80123");
        assertEquals("8012", a.inputBuffer.toString());
        assertEquals(4, filledDots(a));
        View back = a.rootView.findViewById(R.id.back_btn);
        // A short press removes only the last digit: "8012" becomes "801", and one dot is cleared.
        back.performClick();
        assertEquals("801", a.inputBuffer.toString());
        assertEquals(3, filledDots(a));
        tap(a, "7");
        assertEquals("8017", a.inputBuffer.toString());
        // A long press clears the whole buffer, not just one digit.
        back.performLongClick();
        assertEquals(0, a.inputBuffer.length());
        assertEquals(0, filledDots(a));
        // Input is still accepted after a clear, and the first dot fills again.
        tap(a, "6");
        assertEquals("6", a.inputBuffer.toString());
        assertEquals(1, filledDots(a));
    }

    @Test
    public void screenIsDressedFromThePrefs() throws Exception {
        // A real 7x5 PNG is written, so the width check below proves the key picture was decoded
        // from this file.
        File picture = new File(app.getFilesDir(), "key1.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This path is never created, so the second key has to fall back when its file is missing.
        String missing = new File(app.getFilesDir(), "gone.png").getPath();
        // list_image_btns holds ten colon-separated entries, one per key in order; "None" marks
        // keys with no picture.
        prefs().edit()
                .putString("list_image_btns", picture.getPath() + ":" + missing + ":None:None:None:None:None:None:None:None")
                .putString("KEY_DATE_FORMAT_TEXT", "yyyy")
                .putString("KEY_CUSTOM_TEXT_CONTENT", "hello")
                .putBoolean("KEY_CUSTOM_TEXT_VISIBLE", false)
                .commit();
        UnlockPassCodeActivity a = lock("4562");
        View root = a.rootView;
        assertEquals(7, ((ImageView) root.findViewById(R.id.one_image)).getDrawable().getIntrinsicWidth());
        ImageView two = (ImageView) root.findViewById(R.id.two_image);
        // The missing file for the second key leaves the bundled logo_2 drawable in place.
        assertEquals(R.drawable.logo_2, shadowOf(two.getDrawable()).getCreatedFromResId());
        // With the pattern "yyyy", the date view shows only the current year.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), ((TextView) root.findViewById(R.id.datetime)).getText().toString());
        TextView custom = (TextView) root.findViewById(R.id.custom_text);
        assertEquals("hello", custom.getText().toString());
        // The text is still filled in from the prefs, but it is hidden because
        // KEY_CUSTOM_TEXT_VISIBLE is false.
        assertEquals(View.GONE, custom.getVisibility());
        // keys sit where the key-picture screen puts them: 1 on the right, 0 at the top centre
        KeypadLayout layout = AppUtils.getKeypadLayout(a);
        RelativeLayout.LayoutParams one = (RelativeLayout.LayoutParams) root.findViewById(R.id.one_btn).getLayoutParams();
        RelativeLayout.LayoutParams zero = (RelativeLayout.LayoutParams) root.findViewById(R.id.zero_btn).getLayoutParams();
        // The margins must equal the positions that AppUtils.getKeypadLayout computes for this
        // activity.
        assertEquals(layout.rightKey.x, one.leftMargin);
        assertEquals(layout.topCenterKey.y, zero.topMargin);
        assertEquals(layout.topCenterKey.x, zero.leftMargin);
    }

    @Test
    public void ringingOrOffHookClosesTheLockScreenWithTheTimeoutRestored() {
        UnlockPassCodeActivity a = lock("4562");
        TelephonyManager telephony = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow notifies registered listeners straight away, so the activity finishes and
        // restores the timeout without any looper idling.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(a.isFinishing());
        assertEquals(60000, timeout());
        // The state goes back to idle before the second activity, so that OFFHOOK is a real change
        // of state.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);

        UnlockPassCodeActivity b = lock("4562");
        shadowOf((TelephonyManager) b.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(b.isFinishing());
    }

    @Test
    public void idleAfterACallShowsTheLockAgainOnlyWhenItWasLocked() throws Exception {
        Field registered = LockScreenReceiver.class.getDeclaredField("phoneStateListener");
        registered.setAccessible(true);
        registered.set(null, null); // registered once per process; earlier tests may have used another app
        // The lock feature is enabled but the saved state is unlocked, which is the case where an
        // idle call must not reopen the lock.
        prefs().edit().putBoolean("PREF_CB_ENABLE", true).putBoolean("LOCKED_LAST_STATE_KEY", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the boot broadcast to the receiver, which sets up the phone-state listener.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one started service from the shadow's queue, so the empty loop drains
        // the queue and later checks see only new starts.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        assertNull(shadowOf(app).getNextStartedActivity());

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call stops LockScreenService.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // The saved state is unlocked, so going idle restarts the service but opens no lock
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With the locked state saved, the same ring-then-idle sequence now opens
        // UnlockPassCodeActivity.
        AppUtils.saveLockedState(app, true);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(UnlockPassCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outgoingCallHandlerRecordsTheCallState() {
        // Call states are written to this separate preferences file, not to the app's main file.
        SharedPreferences calls = app.getSharedPreferences("com.securesolution.app.lockscreen_preferences", Context.MODE_PRIVATE);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        // The key names are spelled as the handler writes them, and the test must match that
        // spelling exactly.
        assertTrue(calls.getBoolean("incomming_state", false));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        // Idle sets the flag back to false and also records incomming_recent.
        assertFalse(calls.getBoolean("incomming_state", true));
        assertTrue(calls.contains("incomming_recent"));
    }
}
