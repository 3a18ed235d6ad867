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
	private KeyguardManager.KeyguardLock keyguardLock;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// The keyguard lock is kept so onDestroy can re-enable the system keyguard.
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		keyguardLock = km.newKeyguardLock("IN");
		keyguardLock.disableKeyguard();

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
		keyguardLock.reenableKeyguard();
	}
	
}
