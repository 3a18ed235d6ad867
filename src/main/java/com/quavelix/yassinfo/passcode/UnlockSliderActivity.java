/*
 * Shows a full-screen lock screen that closes when the SlideToUnlock view reports a finished slide
 * through onSlideComplete. onCreate picks the background with the same rules as the passcode
 * screen, styles a digital clock with a bundled font, writes the date and registers a call-state
 * listener that onDestroy removes. Back, home and menu keys are swallowed, and pausing without
 * finishing sends the same broadcast as the passcode screen.
 */
package com.quavelix.yassinfo.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DigitalClock;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DialogHolder;
import unnamed.SliderPhoneStateListener;
import unnamed.UnlockCallback;

public class UnlockSliderActivity extends Activity implements UnlockCallback {
	/**
	 * The slide view that calls onSlideComplete on this activity once it is registered in
	 * onCreate.
	 */
	private SlideToUnlock slideToUnlock;
	private TextView dateTextView;

	private DigitalClock clockView;
	private RelativeLayout rootLayout;

	private SharedPreferences preferences;
	

	/**
	 * Kept so onDestroy unregisters the same object that onCreate registered.
	 */
	private PhoneStateListener callStateListener;

	private View decorView;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, otherwise the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		decorView = getWindow().getDecorView();
		

		// Lets this window show over a non-secure keyguard by dismissing it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		setContentView(R.layout.activity_unlock_slider);

		rootLayout = (RelativeLayout) findViewById(R.id.activityslidetounlock);

		preferences = getSharedPreferences(
				"com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);

		String assetName = preferences.getString("imagebackground", "");
		String devicebackgroundlock = preferences.getString(
				"deviceimagebackground", "");
		// An asset image is used only when no device image is stored, and a device image only when
		// no asset is stored. Both stored or both empty gives the default bg3.
		if (!assetName.equals("") && devicebackgroundlock.equalsIgnoreCase("")) {
			try {
				Drawable d = Drawable.createFromStream(getAssets().open(
						"imagebackground/" + assetName), null);
				rootLayout.setBackgroundDrawable(d);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else if (!devicebackgroundlock.equalsIgnoreCase("")
				&& assetName.equals("")) {

			// Screen size in pixels is the downsampling target for decodeSampledBitmap.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int height = metrics.heightPixels;
			int width = metrics.widthPixels;

			Bitmap deviceBitmap = decodeSampledBitmap(this,
					Uri.parse(devicebackgroundlock), width, height);
			// A stored file path is no content Uri; it is read as a file, and with no picture the
			// default background stays.
			if (deviceBitmap == null) {
				deviceBitmap = BitmapFactory.decodeFile(devicebackgroundlock);
			}
			if (deviceBitmap != null) {
				BitmapDrawable drawable = new BitmapDrawable(getResources(),
						deviceBitmap);
				rootLayout.setBackgroundDrawable(drawable);
			} else {
				rootLayout.setBackgroundResource(R.drawable.bg3);
			}

		} else {

			rootLayout.setBackgroundResource(R.drawable.bg3);
		}

		// Both branches run the same calls, so the version check only leaves out devices below API
		// 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

			findViewById(R.id.activityslidetounlock).setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LOW_PROFILE);
			getWindow().getDecorView().setSystemUiVisibility(8);

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

			findViewById(R.id.activityslidetounlock).setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LOW_PROFILE);
			getWindow().getDecorView().setSystemUiVisibility(8);
		}

		clockView = (DigitalClock) findViewById(R.id.digitalClock);
		// The font is loaded from the app assets; createFromAsset throws if the file is not there.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/abc.ttf");

		clockView.setTypeface(tf);
		
		slideToUnlock = (SlideToUnlock) findViewById(R.id.slidetounlock);
		// Registers this activity as the UnlockCallback, which is the only path to
		// onSlideComplete.
		slideToUnlock.setOnUnlockListener(this);

		dateTextView = (TextView) findViewById(R.id.datetime);
		Calendar calendar = Calendar.getInstance();
		// Full weekday name in the device locale, appended after the numeric date.
		String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK,
				Calendar.LONG, Locale.getDefault());

		// Calendar.MONTH is zero-based
		String dateString = calendar.get(Calendar.YEAR) + "/"
				+ (calendar.get(Calendar.MONTH) + 1) + "/"
				+ calendar.get(Calendar.DAY_OF_MONTH) + ", " + day;

		dateTextView.setText(dateString);

		// Sets the same string a second time, which changes nothing on screen.
		dateTextView.setText(dateString);

		new DialogHolder().showDialogOnce(this);

		TelephonyManager telephonyManager;

		telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		callStateListener = new SliderPhoneStateListener(
				this);
		telephonyManager.listen(callStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);

	
	}

	/**
	 * Reads the image size first, then decodes it with a sample size derived from the screen.
	 * Example: 800x600 on a 1080x1920 screen is not larger, so it decodes at size 1. Any exception
	 * returns null so onCreate can try decodeFile.
	 */
	private Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth,
			int reqHeight) {
		Bitmap bitmap = null;
		try {
			// Read only the image bounds first
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream inputStream = getContentResolver()
					.openInputStream(uri);
			BitmapFactory.decodeStream(inputStream, null, options);
			inputStream.close();

			final int height = options.outHeight;
			final int width = options.outWidth;
			int inSampleSize = 1;

			// Example: a 1440x2560 image on a 720x1280 screen gives ratios round(2.0)=2 for both,
			// so it decodes at 720x1280.
			if (height > reqHeight || width > reqWidth) {
				final int heightRatio = Math.round((float) height
						/ (float) reqHeight);
				final int widthRatio = Math.round((float) width
						/ (float) reqWidth);
				inSampleSize = heightRatio < widthRatio ? heightRatio
						: widthRatio;
			}

			// Decode with the computed sample size
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = inSampleSize;
			// Reopens the Uri because the bounds pass consumed the first stream.
			inputStream = getContentResolver().openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			inputStream.close();
		} catch (Exception e) {
			Log.w("decodeSampledBitmap", "cannot read " + uri, e);
			bitmap = null;
		}
		return bitmap;
	}

	/**
	 * The only unlock path. Finishing makes onPause skip its broadcast.
	 */
	@Override
	public final void onSlideComplete() {
		// Unlocked
		
		finish();
	}

	/**
	 * Empty, so the back button does nothing here.
	 */
	@Override
	public void onBackPressed() {
}	

	private int spareCounter = 0;
	/**
	 * Returns true, marking the key handled, for home, back and menu, and false for any other key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventConsumed = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
			 Log.d("HOME", "ok");

			break;
		case KeyEvent.KEYCODE_BACK:
			 Log.d("BACK", "ok");

			break;
		case KeyEvent.KEYCODE_MENU:
			break;



	default:
		eventConsumed = false;
		break;
	}

		return eventConsumed;
	}


	/**
	 * Sends the broadcast to any receiver registered for this action only when leaving without
	 * finishing, not after a completed slide.
	 */
	@Override
	protected void onPause() {

		// Pausing without finishing means the user left the lock screen without unlocking.
		if (!isFinishing()) {

			Intent intent = new Intent();
			intent.setAction("com.securesolution.app.lockscreen.receiver.CUSTOM_INTENT");
			sendBroadcast(intent);
			Log.d("OnPause", "OK");


		}

		super.onPause();
	}
	
	/**
	 * Reapplies the immersive flags on every focus gain, since the system bars can return while
	 * the window is unfocused.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	        super.onWindowFocusChanged(hasFocus);
	        if (hasFocus) {
	        	
	            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
	                                         | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 
	                                         | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
	                                         | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	                                         | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	            // Adds the same raw flag value used in onCreate on top of the flags just set.
	            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | 8);
	           
	        }
	    }
	
	/**
	 * Stops the call-state callbacks registered in onCreate.
	 */
	@Override
	protected void onDestroy() {
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(
				callStateListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}

	@Override
	protected void onUserLeaveHint() {

		 super.onUserLeaveHint();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

	}


}
