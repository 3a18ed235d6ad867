/*
 * Starts LockScreenService and shows the unlock screen when the PREF_CB_ENABLE preference is true,
 * and does nothing when it is false or absent. Progress is traced to standard output with
 * System.out.print, which adds no line breaks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quavelix.yassinfo.listener.LockScreenReceiver;
import com.quavelix.yassinfo.listener.LockScreenService;

public final class ServiceStartRunnable implements Runnable {
	private LockScreenReceiver receiver;
	private final Context context;

	public ServiceStartRunnable(LockScreenReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public final void run() {
		// A missing key reads as false, so the service stays off until the preference is saved as
		// true.
		boolean serviceEnabled = this.receiver.preferences.getBoolean("PREF_CB_ENABLE", false);

		try {
			System.out.print("LockScreenReceiver: service_enabled" + serviceEnabled);
		} catch (final Exception exception) {
			exception.printStackTrace();
		}

		if (serviceEnabled) {
			System.out.print("LockScreenReceiver: if (service_enabled)");
			context.startService(new Intent(context, LockScreenService.class));
			System.out.print("LockScreenReceiver: context.startService");
			LockScreenReceiver.showUnlockScreen(this.receiver, context);
			System.out.print("LockScreenReceiver: startUnlockScreen");
		}
	}
}
