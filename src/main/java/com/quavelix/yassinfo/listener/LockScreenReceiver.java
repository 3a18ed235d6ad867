/*
 * Handles three broadcasts: screen-off and the app's custom action open UnlockPassCodeActivity
 * when PREF_CB_ENABLE is true, and boot posts a ServiceStartRunnable one second later. Each
 * onReceive first stores its context and opens the preferences. The static startService,
 * stopService and showUnlockScreen helpers reuse those, so they work only after onReceive has run
 * on that instance. On the first broadcast in the process, one CallStateListener is registered
 * with the telephony service and then shared by all instances. isScreenOn stands alone and asks
 * whether any display is not off.
 */
package com.quavelix.yassinfo.listener;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import unnamed.CallStateListener;
import unnamed.ScreenStatePrefs;
import unnamed.ServiceStartRunnable;

/**
 * Broadcast receiver implementation to listen for screen off and start the
 * UnlockPassCodeActivity Activity.
 */
public class LockScreenReceiver extends BroadcastReceiver {
    public ScreenStatePrefs screenStatePrefs;
    public SharedPreferences preferences;
    public Context context;
    /**
     * Static so the call-state listener is registered once per process; it keeps the receiver
     * instance that created it.
     */
    private static CallStateListener phoneStateListener;
    private static String customIntentAction = "com.securesolution.app.lockscreen.receiver.CUSTOM_INTENT";

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        screenStatePrefs = new ScreenStatePrefs(context);
        preferences = context.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            startUnlockScreenIfEnabled(context);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            System.out.print("LockScreenReceiver: ACTION_BOOT_COMPLETED");
            Handler handler = new Handler();
            // The Handler runs on the looper of the thread calling onReceive; the runnable is
            // given this receiver, whose context was set above.
            handler.postDelayed(new ServiceStartRunnable(this,context), 1000);
        } else if (intent.getAction().equals(customIntentAction)) {
            startUnlockScreenIfEnabled(context);
        }
        if (phoneStateListener == null) {
            phoneStateListener = new CallStateListener(this);
            TelephonyManager telephony = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public static void stopService(LockScreenReceiver lockScreenReceiver) {
        Intent i = new Intent(lockScreenReceiver.context, LockScreenService.class);
        lockScreenReceiver.context.stopService(i);
    }

    public static void startService(LockScreenReceiver lockScreenReceiver) {
        Intent i = new Intent(lockScreenReceiver.context, LockScreenService.class);
        lockScreenReceiver.context.startService(i);
    }

    public static void showUnlockScreen(LockScreenReceiver lockScreenReceiver, Context context) {
        lockScreenReceiver.startUnlockScreenIfEnabled(context);
    }

    /**
     * Starts the unlock screen if the lock is enabled.
     *
     * @param context the context.
     */
    private void startUnlockScreenIfEnabled(Context context) {
        boolean serviceEnabled = preferences.getBoolean("PREF_CB_ENABLE", false);
        if (serviceEnabled) {
            System.out.print("LockScreenReceiver ->startUnlockScreen: if(service_enabled)");
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            // CLEAR_TOP removes the activities above an existing instance instead of stacking a
            // new one.
            Intent intent = new Intent(context, UnlockPassCodeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    public static boolean isScreenOn(Context context) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        if (currentapiVersion >= Build.VERSION_CODES.KITKAT_WATCH) {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            boolean screenOn = false;
            // The result is true if any display is in a state other than STATE_OFF, so an empty
            // display list gives false.
            for (Display display : dm.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    screenOn = true;
                }
            }
            return screenOn;
        } else {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm.isScreenOn();
        }
    }
}
