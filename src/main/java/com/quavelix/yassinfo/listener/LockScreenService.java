package com.quavelix.yassinfo.listener;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Service that disables the system keyguard and registers the
 * LockScreenReceiver for screen off events.
 */
public class LockScreenService extends Service {

	private LockScreenReceiver receiver;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// The keyguard lock is a local that is never re-enabled, so the system keyguard stays
		// disabled for the life of the process.
		KeyguardManager.KeyguardLock k1;
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		k1 = km.newKeyguardLock("IN");
		k1.disableKeyguard();

		final IntentFilter theFilter = new IntentFilter();
		theFilter.addAction(Intent.ACTION_SCREEN_OFF);
		
		// Sets a priority on the filter so this receiver ranks high among screen-off receivers.
		theFilter.setPriority(989);
		
		this.receiver = new LockScreenReceiver();
		this.registerReceiver(this.receiver, theFilter);
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; unregistering a receiver that was never
		// registered would throw.
		this.unregisterReceiver(this.receiver);
	}
	
}
