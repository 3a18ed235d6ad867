/*
 * Locks the device immediately once enough time has passed since the last recorded unlock and
 * resume, provided this app is an active device administrator. Both times are seconds since
 * midnight read from the activity's preferences. They are compared with the activity's timeout and
 * retry-delay settings.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.quavelix.yassinfo.listener.LockDeviceAdminReceiver;
import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import java.util.Calendar;

public final class LockNowRunnable implements Runnable {
	private UnlockPassCodeActivity activity;

	public LockNowRunnable(UnlockPassCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int recent_unlock = activity.prefs.getInt("recent_unlock", 0);
		int recent_resume = activity.prefs.getInt("recent_resume", 0);
		Calendar cal = Calendar.getInstance();
		int now_hour = cal.get(Calendar.HOUR_OF_DAY);
		int now_minute = cal.get(Calendar.MINUTE);
		int now_second = cal.get(Calendar.SECOND);
		// Example: 13:05:30 gives 13*3600 + 5*60 + 30 = 47130; the count restarts at midnight, so
		// a stamp from the previous day gives a negative difference and fails the checks.
		int now_count = now_hour * 3600 + now_minute * 60 + now_second;

		// The unlock check adds two seconds to the activity's timeout, and both conditions must
		// hold.
		if (now_count - recent_unlock >= activity.lockTimeoutSec + 2
				&& now_count - recent_resume >= activity.retryDelaySec) {

			activity.devicePolicyManager = (DevicePolicyManager) activity
					.getSystemService(Context.DEVICE_POLICY_SERVICE);
			activity.adminComponent = new ComponentName(activity, LockDeviceAdminReceiver.class);

			activity.clickLocked = activity.devicePolicyManager
					.isAdminActive(activity.adminComponent);

			// lockNow is called only when the admin component is active, since the policy manager
			// requires an active administrator for it.
			if (activity.clickLocked) {
				activity.devicePolicyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
				activity.devicePolicyManager.lockNow();
			}
		}
	}
}
