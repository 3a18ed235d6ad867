/*
 * Pauses or resumes the lock screen service through the wrapped receiver as the phone's call state
 * changes. Ringing saves whether the screen is on and stops the service, and off-hook also stops
 * it. Idle restarts the service, first showing the unlock screen if AppUtils.wasLocked says so,
 * and any other state also restarts it.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.quavelix.yassinfo.listener.LockScreenReceiver;

public final class CallStateListener extends PhoneStateListener {
	private LockScreenReceiver receiver;

	public CallStateListener(LockScreenReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);

		switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				if (AppUtils.wasLocked(receiver.context)) {
					LockScreenReceiver.showUnlockScreen(receiver, receiver.context);
				}

				LockScreenReceiver.startService(receiver);
				break;
			case TelephonyManager.CALL_STATE_RINGING: {
				// remember the screen state before the call takes over
				boolean screenOn = LockScreenReceiver.isScreenOn(receiver.context);
				// commit writes synchronously, so the saved screen state is stored before the
				// service is stopped.
				receiver.screenStatePrefs.editor.putBoolean("KEY_PREF_SAVE_STATE_SCREEN", screenOn);
				receiver.screenStatePrefs.editor.commit();
				LockScreenReceiver.stopService(receiver);
				break;
			}
			case TelephonyManager.CALL_STATE_OFFHOOK:
				LockScreenReceiver.stopService(receiver);
				break;
			default:
				LockScreenReceiver.startService(receiver);
				break;
		}
	}
}
