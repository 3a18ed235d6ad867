/*
 * Starts LockScreenService on any broadcast it gets, but only when PREF_CB_ENABLE is true. The
 * flag defaults to false, so a missing key leaves the service stopped. Exceptions are printed and
 * swallowed.
 */
package com.quavelix.yassinfo.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class RestartServiceAfterUpdated extends BroadcastReceiver   {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SharedPreferences preferences = context.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
			boolean serviceEnabled = preferences.getBoolean("PREF_CB_ENABLE", false);
			if (serviceEnabled) {
				Intent i = new Intent(context, LockScreenService.class);
				context.startService(i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	

}
