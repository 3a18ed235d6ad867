/*
 * Shows a full-screen numeric lock screen that closes itself once the typed digits equal the
 * passcode saved in shared preferences. onCreate picks a background, writes the date, attaches
 * listener objects to ten digit buttons and a backspace button, and adds one indicator image per
 * passcode character. addDigit, checkPassCode and the static accessors are public, so other
 * classes can drive the entered-digit buffer, its count and the text field. checkPassCode colours
 * the indicators by how many digits have been entered. Back, home and menu keys are swallowed,
 * pausing without finishing sends a broadcast, and the call-state listener registered in onCreate
 * is removed in onDestroy.
 */
package com.quavelix.yassinfo.passcode;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavelix.yassinfo.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.DialogHolder;
import unnamed.ImgBackspaceListener;
import unnamed.ImgClearListener;
import unnamed.ImgDigit0Listener;
import unnamed.ImgDigit1Listener;
import unnamed.ImgDigit2Listener;
import unnamed.ImgDigit3Listener;
import unnamed.ImgDigit4Listener;
import unnamed.ImgDigit5Listener;
import unnamed.ImgDigit6Listener;
import unnamed.ImgDigit7Listener;
import unnamed.ImgDigit8Listener;
import unnamed.ImgDigit9Listener;
import unnamed.ImgPhoneStateListener;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UnlockPassCodeIMGActivity extends Activity {

	/**
	 * Mirrors enteredDigits for display; addDigit rewrites it after each accepted digit.
	 */
	private EditText codeEditText;
	private Button oneButton, twoButton, threeButton, fourButton, fiveButton,
			sixButton, sevenButton, eightButton, nineButton,  zeroButton;
	private CircularButton backButton;
	/**
	 * Cap on digitCount checked by addDigit; with 4, a fifth press is undone and the buffer stays
	 * unchanged.
	 */
	private int maxLength = 4;

	


	/**
	 * Digits typed so far. It is created empty in onCreate before any listener is attached,
	 * compared whole against the saved passcode in checkPassCode, and may be replaced through
	 * setInput.
	 */
	private StringBuilder enteredDigits;

	/**
	 * Count of accepted digits kept beside enteredDigits; whoever changes one through the static
	 * setters has to keep the other in step.
	 */
	private int digitCount;

	private View decorView;

	private RelativeLayout rootLayout;

	/**
	 * Holds one indicator per passcode character, in order; checkPassCode indexes its children by
	 * digit position.
	 */
	private ViewGroup indicatorContainer;

	private ImageView indicatorImage;

	/**
	 * Read in onCreate and again on every checkPassCode call, so a passcode saved later is
	 * compared without a restart.
	 */
	private SharedPreferences preferences;
		

	/**
	 * Kept as a field so the same object registered in onCreate can be unregistered in onDestroy.
	 */
	private PhoneStateListener callStateListener;
	
	
	
	/**
	 * Static accessors take the activity explicitly and give direct access to its private input
	 * state.
	 */
	public static EditText getInputView(UnlockPassCodeIMGActivity instance) {
		return instance.codeEditText;
	}

	public static StringBuilder getInput(
			UnlockPassCodeIMGActivity instance) {
		return instance.enteredDigits;
	}

	public static void setInput(
			UnlockPassCodeIMGActivity instance,
			StringBuilder stringBuilder) {
		instance.enteredDigits = stringBuilder;
	}

	public static void setDigitCount(UnlockPassCodeIMGActivity instance, int i) {
		instance.digitCount = i;

	}

	public static int getDigitCount(UnlockPassCodeIMGActivity instance) {
		return instance.digitCount;

	}

	private TextView dateTextView;


	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has to run before setContentView, otherwise the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);	

		decorView = getWindow().getDecorView();
		

		// Lets this window show over a non-secure keyguard by dismissing it.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		
		setContentView(R.layout.activity_unlock_passcode_img);

		rootLayout = (RelativeLayout) findViewById(R.id.activity_passcode_img);


		indicatorContainer = (LinearLayout) findViewById(R.id.imageview);

		preferences = getSharedPreferences(
				"com.quavelix.yassinfo_preferences",
				Context.MODE_PRIVATE);

		String assetName = preferences.getString("imagebackground", "");

		String devicebackgroundlock = preferences.getString(
				"deviceimagebackground", "");

		// An asset image is used only when no device image is stored, and a device image only when
		// no asset is stored. If both are stored, or neither is, the default bg3 is used.
		if (!assetName.equals("") && devicebackgroundlock.equalsIgnoreCase("")) {
			try {
				Drawable d = Drawable.createFromStream(getAssets()
						.open("imagebackground/" + assetName), null);
				rootLayout.setBackgroundDrawable(d);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else if (!devicebackgroundlock.equalsIgnoreCase("")
				&& assetName.equals("")) {

			// Screen size in pixels is the target that decodeSampledBitmap downsamples toward.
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

		// Both branches make the same calls, so on API 11 and above the root gets low-profile mode
		// and the decor view gets the same raw flag value that onWindowFocusChanged adds. Below
		// API 11, neither branch runs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			findViewById(R.id.activity_passcode_img)
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LOW_PROFILE);

			getWindow().getDecorView().setSystemUiVisibility(8);

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			
			findViewById(R.id.activity_passcode_img)
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LOW_PROFILE);
			getWindow().getDecorView().setSystemUiVisibility(8);

		}

		 	dateTextView=(TextView)findViewById(R.id.datetime);
        	Calendar calendar = Calendar.getInstance();
        	// Day name, year, short month name and two-digit day, in the default locale.
        	SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, yyyy MMM dd");
        	String formattedDate = dateFormat.format(calendar.getTime());
        	dateTextView.setText(formattedDate);

		new DialogHolder().showDialogOnce(this);

		// Must exist before any digit listener can append to it.
		enteredDigits = new StringBuilder();

		oneButton = (Button) findViewById(R.id.one_btn);
		oneButton.setOnClickListener(new ImgDigit1Listener(this));

		twoButton = (Button) findViewById(R.id.two_btn);
		twoButton.setOnClickListener(new ImgDigit2Listener(this));

		threeButton = (Button) findViewById(R.id.three_btn);
		threeButton.setOnClickListener(new ImgDigit3Listener(this));

		fourButton = (Button) findViewById(R.id.four_btn);
		fourButton.setOnClickListener(new ImgDigit4Listener(this));

		fiveButton = (Button) findViewById(R.id.five_btn);
		fiveButton.setOnClickListener(new ImgDigit5Listener(this));

		sixButton = (Button) findViewById(R.id.six_btn);
		sixButton.setOnClickListener(new ImgDigit6Listener(this));

		sevenButton = (Button) findViewById(R.id.seven_btn);
		sevenButton.setOnClickListener(new ImgDigit7Listener(this));

		eightButton = (Button) findViewById(R.id.eight_btn);
		eightButton.setOnClickListener(new ImgDigit8Listener(this));

		nineButton = (Button) findViewById(R.id.nine_btn);
		nineButton.setOnClickListener(new ImgDigit9Listener(this));

		zeroButton = (Button) findViewById(R.id.zero_btn);
		zeroButton.setOnClickListener(new ImgDigit0Listener(this));

		// One button carries two listeners: one for a tap and one for a long press.
		backButton = (CircularButton) findViewById(R.id.back_btn);
		backButton.setButtonColor(Color.TRANSPARENT);
		backButton.setOnClickListener(new ImgBackspaceListener(this));
		backButton.setOnLongClickListener(new ImgClearListener(this));

		codeEditText = (EditText) findViewById(R.id.editText1);

		codeEditText.setBackgroundColor(Color.TRANSPARENT);
		
		// Only the length matters here; it sets how many indicators are built.
		String passcode = preferences.getString("password", "");
		
		// One indicator dot per passcode character
		for (int i = 1; i <= passcode.length(); i++) {
			// For a four-character passcode this runs four times and leaves children 0 to 3
			// yellow; an empty passcode adds none.
			indicatorImage = new ImageView(this);
			indicatorImage
					.setBackground(getResources()
							.getDrawable(
									R.drawable.indicator_code_lock_point_area_yellow));
			indicatorContainer.addView(indicatorImage);
		}

		TelephonyManager telephonyManager;

		telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		callStateListener = new ImgPhoneStateListener(this);
		telephonyManager.listen(callStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);

	}

	/**
	 * Decodes the image in two passes. The first reads only its size, and the second decodes at a
	 * power-reducing sample size. Any exception, including a Uri the content resolver cannot open,
	 * yields null, which onCreate uses to fall back to decodeFile.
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

			// Only shrinks when larger than the screen; the smaller ratio is kept so the result
			// still covers the screen in at least one dimension. Example: a 4000x3000 image on a
			// 1080x1920 screen gives round(1.56)=2 and round(3.70)=4, so the sample size is 2 and
			// the decode is 2000x1500.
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
	 * Compares the whole buffer to the saved passcode, then recolours the indicators to show
	 * progress. Example: for passcode "1234" with "12" entered, children 0 and 1 turn red and
	 * children 2 and 3 turn yellow.
	 */
	@SuppressLint("NewApi")
	public final void checkPassCode() {
		String password = preferences.getString("password", "");
		

		// finish() only requests closing; the method goes on and still recolours the indicators.
		if (enteredDigits.toString().equals(password)) {
		
			finish();
			
		}

		// If more digits are entered than the passcode has, no indicator is recoloured.
		if (enteredDigits.length() <= password.length()) {
			for (int i = 0; i < enteredDigits.length(); i++) {

				indicatorContainer
						.getChildAt(i)
						.setBackground(
								getResources()
										.getDrawable(
												R.drawable.indicator_code_lock_point_area_red1));
			}

		}
		if (enteredDigits.length() < password.length()) {
			
			Log.d("SIZEEEEEE", enteredDigits.length() + "p" + password.length()+"a"+indicatorContainer
					.getChildAt(2));

			// Resets the positions not yet reached, so a shorter buffer after a backspace shows
			// yellow again.
			for (int i = enteredDigits.length(); i < password.length(); i++) {

				indicatorContainer
						.getChildAt(i)
						.setBackground(
								getResources()
										.getDrawable(
												R.drawable.indicator_code_lock_point_area_yellow));
			}

		}

	}

	/**
	 * Increments first, then undoes the increment when over maxLength. Example: at count 4 the
	 * count becomes 5, fails the check and drops back to 4, and nothing is appended. It does not
	 * call checkPassCode itself.
	 */
	public final void addDigit(String digit) {
		digitCount++;
		if (digitCount <= maxLength) {
			enteredDigits.append(digit);
			codeEditText.setText(enteredDigits.toString());
		} else {
			digitCount--;
		}
	}


	/**
	 * Empty, so the back button does nothing on this screen.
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
	 * The broadcast goes to any receiver registered for this action string; it is skipped when the
	 * activity is finishing, for example after a correct passcode.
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
	 * Runs on every focus gain, because the system bars can reappear while the window is
	 * unfocused.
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
	            // Adds the same raw flag value used in onCreate on top of the immersive flags just
	            // set.
	            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | 8);
	           
	        }
	    }
	
	/**
	 * Stops call-state callbacks for the listener registered in onCreate.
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
