/*
 * Checks the entered passcode against the stored "password" preference. On a match it restores a
 * saved ring volume, records the unlock state and the time of day, clears the locked state through
 * AppUtils, restores the screen timeout and closes the activity. On a mismatch it acts only once
 * four characters are in: it vibrates, shakes the dot row, and posts the activity's resetTask.
 * Shorter wrong entries are left alone so typing can continue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quavelix.yassinfo.R;
import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import java.util.Calendar;

public final class PassCodeVerifyTask implements Runnable {

	private UnlockPassCodeActivity activity;

	public PassCodeVerifyTask(UnlockPassCodeActivity unlockPassCodeActivity) {
		this.activity = unlockPassCodeActivity;
	}

	@Override
	public final void run() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		String password = activity.prefs.getString("password", "");
		String entered = activity.inputBuffer.toString();

		if (entered.equals(password)) {
			// 1001 is the fallback when no volume is stored, so that value and zero both leave the
			// ring volume as it is.
			int volume = activity.prefs.getInt("current_volume", 1001);
			if ((volume != 1001) && (volume != 0))
				((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, volume, 0);
			Calendar calendar = Calendar.getInstance();
			// seconds elapsed since midnight
			int unlockSeconds = 3600 * calendar.get(Calendar.HOUR_OF_DAY) + 60 * calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND);
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putString("current_state", "unlock");
			editor.putBoolean("incomming_state", false);
			// Example: an unlock at 14:05:30 stores 50400 + 300 + 30 = 50730.
			editor.putInt("recent_unlock", unlockSeconds);
			editor.commit();
			AppUtils.saveLockedState(activity, false);
			activity.restoreScreenTimeout();
			activity.finish();
			activity.onDestroy();
		} else if (activity.inputBuffer.length() == 4) {
			vibrator.vibrate(200L);
			// A Handler made this way posts to the current thread's looper. The 220 ms delay lets
			// the shake start before the dots are cleared.
			Handler handler = new Handler();
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
			activity.rootView.findViewById(R.id.lout_dot).startAnimation(animation);
			handler.postDelayed(activity.resetTask, 220L);
		}
	}
}
