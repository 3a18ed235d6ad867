/*
 * Tests the button keypad and slide-to-unlock screens, plus call handling shared by all three lock
 * screens. Each screen is built straight from its class after setUp seeds password 1234 and turns
 * the lock on. Keypad input is driven by clicking digit and back buttons, and its state is read
 * from the text field and the row of dot indicators. The slider is driven with synthetic touch
 * events on its seek bar, and fake main-looper time is advanced so delayed work such as the
 * spring-back runs.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;
import com.quavelix.yassinfo.passcode.UnlockPassCodeIMGActivity;
import com.quavelix.yassinfo.passcode.UnlockSliderActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The button-keypad and slide-to-unlock screens, started by explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherLockScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Seeds the code the keypad compares against and enables the lock before any activity is
        // built.
        app.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE).edit()
                .putString("password", "1234").putBoolean("PREF_CB_ENABLE", true).commit();
    }

    private static void press(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            // '<' maps to the back button, and each digit indexes a table of button ids, so '7' -
            // '0' = 7 picks seven_btn. Any other character indexes outside the table and throws;
            // 'a' gives 49.
            int id = c == '<' ? R.id.back_btn : new int[] {R.id.zero_btn, R.id.one_btn, R.id.two_btn,
                    R.id.three_btn, R.id.four_btn, R.id.five_btn, R.id.six_btn, R.id.seven_btn,
                    R.id.eight_btn, R.id.nine_btn}[c - '0'];
            a.findViewById(id).performClick();
        }
    }

    /** R for a red (entered) dot, Y for a yellow one. */
    private static String dots(Activity a) {
        ViewGroup dots = (ViewGroup) a.findViewById(R.id.imageview);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Identifies each dot by the drawable resource its background came from; any other
            // background reads as '?'.
            int res = shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
            s.append(res == R.drawable.indicator_code_lock_point_area_red1 ? 'R'
                    : res == R.drawable.indicator_code_lock_point_area_yellow ? 'Y' : '?');
        }
        return s.toString();
    }

    private static String typed(Activity a) {
        return ((EditText) a.findViewById(R.id.editText1)).getText().toString();
    }

    /** Drags the slider thumb from its left edge to the given fraction of the bar and lets go. */
    private static void slide(Activity a, float from, float to) {
        SeekBar bar = (SeekBar) a.findViewById(R.id.slider_seekbar);
        // A zero width would mean layout never ran and every touch would land at x 0, so the test
        // stops here.
        assertTrue(bar.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The three events share one down time and come 50 ms apart at the bar's vertical middle.
        // x is the fraction times the width, so 0.95 on a 400-pixel bar is 380.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to * bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to * bar.getWidth(), y, 0));
    }

    @Test
    public void rightCodeOnTheButtonKeypadUnlocks() {
        ActivityController<UnlockPassCodeIMGActivity> c = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class);
        Activity a = c.setup().get();
        // Four yellow dots at start, matching the four-digit code.
        assertEquals("YYYY", dots(a));
        press(a, "123");
        assertEquals("123", typed(a));
        // Each typed digit turns the next dot red, so three digits give RRRY.
        assertEquals("RRRY", dots(a));
        assertFalse(a.isFinishing());
        press(a, "4");
        assertTrue(a.isFinishing());
        // Pausing after a successful unlock must start no lock screen, unlike pausing an
        // unfinished screen in the broadcast test below.
        c.pause(); // closing over the app itself does not bring the lock back
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void slidingPast85PercentUnlocks() {
        Activity a = Robolectric.buildActivity(UnlockSliderActivity.class).setup().get();
        // Starting at 0.01 puts the touch on the thumb at the left end, and 0.95 is past the 85
        // percent mark.
        slide(a, 0.01f, 0.95f);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongCodeStaysLockedUntilMendedWithBackspaceOrClear() {
        Activity a = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
        press(a, "12590");
        assertEquals("1259", typed(a)); // a fifth digit is not taken
        assertFalse(a.isFinishing());
        // Two backspaces drop the last two digits of 1259, leaving 12 and two red dots.
        press(a, "<<");
        assertEquals("12", typed(a));
        assertEquals("RRYY", dots(a));
        press(a, "99");
        // A long click on back clears the whole entry, here 1299, at once.
        a.findViewById(R.id.back_btn).performLongClick();
        assertEquals("", typed(a));
        press(a, "1234");
        assertTrue(a.isFinishing());
    }

    @Test
    public void slideStoppedBelow85PercentOrStartedOffTheThumbDoesNotUnlock() {
        Activity a = Robolectric.buildActivity(UnlockSliderActivity.class).setup().get();
        SeekBar bar = (SeekBar) a.findViewById(R.id.slider_seekbar);
        slide(a, 0.01f, 0.6f);
        // Progress past 40 proves the drag moved the thumb, so the later zero comes from the
        // release, not from an ignored touch.
        assertTrue(bar.getProgress() > 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, bar.getProgress()); // springs back
        // A touch starting at 95 percent misses the thumb, which is back at 0, so progress stays 0
        // and nothing unlocks.
        slide(a, 0.95f, 0.95f);
        assertEquals(0, bar.getProgress());
        assertFalse(a.isFinishing());
    }

    @Test
    public void leavingEitherScreenForAnotherAppBroadcastsToTheLockReceiver() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(UnlockPassCodeIMGActivity.class,
                UnlockSliderActivity.class)) {
            // Pausing a screen that has not finished stands for leaving to another app. The
            // resulting broadcast is handled on the main looper and starts the passcode lock
            // screen.
            Robolectric.buildActivity(screen).setup().pause();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(UnlockPassCodeActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // One lock start per paused screen, with nothing extra left queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void focusHidesTheBarsOnEitherScreen() {
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        for (Class<? extends Activity> screen : java.util.Arrays.asList(UnlockPassCodeIMGActivity.class,
                UnlockSliderActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().windowFocusChanged(true).get();
            // Masking with the three flags checks only that all of them are set, whatever other
            // visibility bits the screen adds.
            assertEquals(immersive, a.getWindow().getDecorView().getSystemUiVisibility() & immersive);
        }
    }

    @Test
    public void closedLockScreensNoLongerFollowCalls() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(UnlockPassCodeActivity.class,
                UnlockPassCodeIMGActivity.class, UnlockSliderActivity.class)) {
            // Each screen runs through its whole lifecycle to destroy before the call state
            // changes.
            Activity a = Robolectric.buildActivity(screen).setup().pause().stop().destroy().get();
            TelephonyManager telephony = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
            // A ringing call must not finish a screen that has been destroyed; the state goes back
            // to idle so the next screen starts from a quiet phone.
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
            assertFalse(screen.getSimpleName(), a.isFinishing());
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        }
    }
}
