/*
 * Records every phone-state broadcast in preferences as a busy flag plus a time stamp in seconds.
 * Outgoing, ringing and off-hook all set the flag to true. When the phone goes idle, the flag is
 * set to false, and UnlockPassCodeActivity is reopened if current_state is "lock".
 */
package com.quavelix.yassinfo.passcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Calendar;

/**
 *  Public class: MyOutgoingCallHandler - records call state changes and
 *  shows the unlock screen again when a call ends while locked.
 */



public class MyOutgoingCallHandler extends BroadcastReceiver {

	private Boolean incomingState;
	private SharedPreferences preferences;
	private int lastCallTime = 0;
	private static String preferencesName = "com.securesolution.app.lockscreen_preferences";
	
	@Override
    public void onReceive(Context context, Intent intent)
    {		
		preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// For ACTION_NEW_OUTGOING_CALL, state is never used, because the first branch handles that
		// action before any state.equals call.
		String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
		
		Calendar calendar = Calendar.getInstance();
		int time;
		int hour  =		calendar.get(Calendar.HOUR);
		int minute =	calendar.get(Calendar.MINUTE);
		int second =	calendar.get(Calendar.SECOND);
		    // Calendar.HOUR runs from 0 to 11, so 3:02:05 PM gives 3*3600+2*60+5 = 10925 seconds
		    // into the current half day.
		    time = hour*3600 + minute*60 + second;
					
		SharedPreferences.Editor editor = this.preferences.edit();
		if ((intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))) {
			incomingState = true;
		    editor.putBoolean("incomming_state", incomingState);
		    editor.putInt("incomming_recent", time);
		    editor.commit();
		}
		else if(state.equals(TelephonyManager.EXTRA_STATE_RINGING)){
			incomingState = true;
		    editor.putBoolean("incomming_state", incomingState);
		    editor.putInt("incomming_recent", time);
		    editor.commit();
		}
		else if(state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
			incomingState = true;
		    editor.putBoolean("incomming_state", incomingState);
		    editor.putInt("incomming_recent", time);
		    editor.commit();
		}
		else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)){
			incomingState = false;
		    editor.putBoolean("incomming_state", incomingState);
		    editor.putInt("incomming_recent", time);
		    editor.commit();
		    
			// An empty default means a missing current_state never reopens the unlock screen.
			if (preferences.getString("current_state", "").equals("lock")){
				Intent i = new Intent(context, UnlockPassCodeActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
			
		}
    }
}
