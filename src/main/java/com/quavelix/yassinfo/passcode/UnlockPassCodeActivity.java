/*
 * Shows a four-digit passcode screen as a full-screen overlay view added through the window
 * manager, styled from shared preferences: background image, date, clock, custom text, key images
 * and key shape. onCreate builds and positions every view, registers the key listeners, a
 * call-state listener and an optional banner ad, and swaps the system screen-off timeout for the
 * lock screen's own value. appendDigit and updateDots keep the entered digits, the count and the
 * four dot images in step. The listener and task objects are handed this activity, and the static
 * accessors and public fields expose the input buffer and count to them. restoreScreenTimeout puts
 * back the timeout saved in onCreate, and onDestroy removes the overlay and unregisters the
 * listeners.
 */
package com.quavelix.yassinfo.passcode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.gms.ads.AdView;
import com.quavelix.yassinfo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.LockNowRunnable;
import unnamed.PassCodeKey7Listener;
import unnamed.PassCodeKey8Listener;
import unnamed.PassCodeKey9Listener;
import unnamed.PassCodeKey0Listener;
import unnamed.PassCodeBackspaceListener;
import unnamed.PassCodeClearListener;
import unnamed.PassCodeViewCallback;
import unnamed.PassCodeResetTask;
import unnamed.PassCodeVerifyTask;
import unnamed.PassCodeKey1Listener;
import unnamed.PassCodeKey2Listener;
import unnamed.PassCodeKey3Listener;
import unnamed.PassCodeDigit4Listener;
import unnamed.PassCodeDigit5Listener;
import unnamed.PassCodeDigit6Listener;
import unnamed.PassCodePhoneStateListener;
import unnamed.KeypadLayout;
import unnamed.Point;
import unnamed.AppUtils;
import unnamed.NavBarHelper;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;

/**
 * Lifecycle and input handling for the passcode overlay; every view field is filled in onCreate,
 * so the input methods below must not run before it.
 */
public class UnlockPassCodeActivity extends Activity {

    /**
     * Upper bound for appendDigit; it matches the four dot images passImage1 to passImage4.
     */
    private int maxDigits = 4;
    private int unusedCounter = 0;
    private Bitmap backgroundBitmap = null;
    private ImageView unlockImage;
    private WindowManager windowManager;
    private TextView dateText;
    private SharedPreferences.Editor editor;
    /**
     * Screen-off timeout in milliseconds that onCreate writes into system settings while the lock
     * screen is up.
     */
    private static int lockScreenTimeoutMs = 25011;
    public boolean clickLocked = false;
    public int lockTimeoutSec = 60;
    public int retryDelaySec = 30;
    public ViewGroup rootView;
    public SharedPreferences prefs;
    public AdView adView;
    private TextView backButton;
    private TextView backLabel;
    /**
     * Digits typed so far, appended in appendDigit; public so the helper objects can read and
     * reset it.
     */
    public StringBuilder inputBuffer;
    /**
     * Number of digits accepted, kept equal to inputBuffer's length by appendDigit and shown by
     * updateDots.
     */
    private int enteredCount;
    private ImageView passImage1;
    private ImageView passImage2;
    private ImageView passImage3;
    private ImageView passImage4;
    private RelativeLayout oneBtn;
    private RelativeLayout twoBtn;
    private RelativeLayout threeBtn;
    private RelativeLayout fourBtn;
    private RelativeLayout fiveBtn;
    private RelativeLayout sixBtn;
    private RelativeLayout sevenBtn;
    private RelativeLayout eightBtn;
    private RelativeLayout nineBtn;
    private RelativeLayout zeroBtn;
    /**
     * Raw colon-separated preference value from which the ten key image paths are taken.
     */
    private String listImageButtons;
    /**
     * "None" means no custom image for that key, so the layout's own image is kept.
     */
    private String oneImagePath = "None";
    private String twoImagePath = "None";
    private String threeImagePath = "None";
    private String fourImagePath = "None";
    private String fiveImagePath = "None";
    private String sixImagePath = "None";
    private String sevenImagePath = "None";
    private String eightImagePath = "None";
    private String nineImagePath = "None";
    private String zeroImagePath = "None";
    private PorterShapeImageView twoImage;
    private  PorterShapeImageView threeImage;
    private PorterShapeImageView fourImage;
    private PorterShapeImageView fiveImage;
    private PorterShapeImageView sixImage;
    private PorterShapeImageView sevenImage;
    private PorterShapeImageView eightImage;
    private PorterShapeImageView nineImage;
    private PorterShapeImageView zeroImage;
    private PorterShapeImageView oneImage;


    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;


    /**
     * Public so other objects can post it; verifyTask stays private and is only posted by
     * scheduleVerify.
     */
    public Runnable resetTask;
    private Runnable verifyTask;
    private PassCodePhoneStateListener phoneListener;

    /**
     * The task objects get this instance so that, when run, they can reach its buffer, count and
     * views.
     */
    public UnlockPassCodeActivity() {
        new LockNowRunnable(this);
        resetTask = new PassCodeResetTask(this);
        verifyTask = new PassCodeVerifyTask(this);
    }

    /**
     * Static accessors let the listener and task classes, which sit in another package, read and
     * replace the buffer and count through the activity they hold.
     */
    public static StringBuilder getInputBuffer(UnlockPassCodeActivity activity) {
        return activity.inputBuffer;
    }

    public static void setInputBuffer(UnlockPassCodeActivity activity, StringBuilder value) {
        activity.inputBuffer = value;
    }

    public static void setEnteredCount(UnlockPassCodeActivity activity, int value) {
        activity.enteredCount = value;
    }

    public static int getEnteredCount(UnlockPassCodeActivity activity) {
        return activity.enteredCount;
    }

    /**
     * Maps the stored shape code to a mask drawable: 3, also the default, gives heart, 4 star, 5
     * hexagon, and any other code, such as 1 or 6, falls through to round. On Lollipop and later
     * the theme-aware getDrawable overload is used; older releases only have the one-argument
     * form.
     */
    @SuppressLint("NewApi")
    public static Drawable getShapeDrawable(Context context, SharedPreferences prefs) {
        int shapeType = prefs.getInt("KEY_SHAPE_TYPE", 3);
        int shapeResId = R.drawable.round_select;
        switch (shapeType) {
            case 3:
                shapeResId = R.drawable.heart_select;
                break;
            case 4:
                shapeResId = R.drawable.star_select;
                break;
            case 5:
                shapeResId = R.drawable.hex_select;
                break;
        }
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = context.getResources().getDrawable(shapeResId, context.getTheme());
        } else {
            drawable = context.getResources().getDrawable(shapeResId);
        }
        return drawable;
    }

    /**
     * Shows or hides the ten digit caption views together; updateDots hides them at zero digits
     * and shows them at the first digit.
     */
    private void setNumberLabelsVisibility(int visibility) {
        rootView.findViewById(R.id.txt_num1).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num2).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num3).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num4).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num5).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num6).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num7).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num8).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num9).setVisibility(visibility);
        rootView.findViewById(R.id.txt_num0).setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the device as locked before any view is built.
        AppUtils.saveLockedState(this, true);
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_unlock_passcode, null);
        // Starts as a full-screen translucent system-alert window that is not touch-modal and
        // watches outside touches; these values are applied to the activity window before being
        // adjusted for the overlay.
        WindowManager.LayoutParams parameter = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        // The application-context window manager is the one used both for addView here and for
        // removeView in onDestroy.
        this.windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        getWindow().setAttributes(parameter);
        // Changes from here on shape the overlay passed to addView: portrait, full size and
        // opaque.
        parameter.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        parameter.width = WindowManager.LayoutParams.MATCH_PARENT;
        parameter.height = WindowManager.LayoutParams.MATCH_PARENT;
        parameter.format = PixelFormat.OPAQUE;
        // Lollipop and later use the phone window type; older releases keep the system-alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            parameter.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            parameter.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // On Lollipop and later the flags are replaced outright, so the earlier not-touch-modal
        // and watch-outside flags are dropped; older releases keep them and add a translucent
        // status bar on KitKat, then make the helper's status and navigation bar views visible
        // when present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            parameter.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                parameter.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            NavBarHelper navBar = new NavBarHelper(this);
            if (navBar.statusBarAvailable) {
                navBar.statusBarView.setVisibility(View.VISIBLE);
            }
            if (navBar.navBarAvailable) {
                navBar.navBarView.setVisibility(View.VISIBLE);
            }
        }
        // The lock screen is shown as an overlay window on top of everything else
        this.windowManager.addView(this.rootView, parameter);
        this.unlockImage = (ImageView) this.rootView.findViewById(R.id.img_unlock);
        this.prefs = getSharedPreferences("com.quavelix.yassinfo_preferences", MODE_PRIVATE);
        // Counts how often the lock screen has appeared and stores the count back at once; the
        // same key is later passed to AppUtils.shouldShowAd.
        long unlockCount = this.prefs.getLong("KEY_NUMBER_UNLOCK_APPEAR", 0);
        // Below one million the count just grows; at one million or more it drops back to 100
        // before the increment, so 999999 is stored as 1000000 and the next appearance stores 101.
        if (unlockCount < 1000000) {
            // no modification
        } else {
            unlockCount = 100L;
        }
        unlockCount++;
        this.editor = this.prefs.edit();
        this.editor.putLong("KEY_NUMBER_UNLOCK_APPEAR", unlockCount);
        this.editor.commit();
        // Exactly one of two background sources is used: a bundled asset name or a device image
        // reference, both defaulting to empty.
        String imagebackground = this.prefs.getString("imagebackground", "");
        String deviceImagebg = this.prefs.getString("deviceimagebackground", "");
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
        // Asset only: the named image under imagebackground is loaded scaled to the display's
        // pixel size.
        if (!imagebackground.equals("") && deviceImagebg.equalsIgnoreCase("")) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            this.backgroundBitmap = AppUtils.loadScaledAssetBitmap(this, "imagebackground/" + imagebackground, width, height);
        } else if (!deviceImagebg.equalsIgnoreCase("") && imagebackground.equals("")) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            this.backgroundBitmap = AppUtils.loadScaledBitmap(this, Uri.parse(deviceImagebg), width, height);
            if (this.backgroundBitmap == null) {
                // A missing file only prints a stack trace, leaving the background null so the
                // image view keeps its layout image.
                FileInputStream in = null;
                try {
                    in = new FileInputStream(deviceImagebg);
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                }
                if (in != null) {
                    this.backgroundBitmap = BitmapFactory.decodeStream(in);
                    try {
                        in.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            this.backgroundBitmap = AppUtils.loadScaledAssetBitmap(this, "imagebackground/bg4.jpg", width, height);
        }
        if (this.backgroundBitmap != null) {
            this.unlockImage.setImageBitmap(this.backgroundBitmap);
        }
        this.dateText = (TextView) this.rootView.findViewById(R.id.datetime);

        Calendar c = Calendar.getInstance();
        // The date is formatted once, at creation, with the stored pattern, by default weekday,
        // year, short month and day; the DigitalClock updates itself.
        String datePattern = prefs.getString("KEY_DATE_FORMAT_TEXT", "EEE, yyyy MMM dd");
        SimpleDateFormat df = new SimpleDateFormat(datePattern);
        String formattedDate = df.format(c.getTime());
        this.dateText.setText(formattedDate);
        DigitalClock clockView = (DigitalClock) rootView.findViewById(R.id.digitalClock);

        // Text colours and sizes come from preferences, defaulting to white and 20 for the date
        // and 35 for the clock.
        int dateTextColor = prefs.getInt("KEY_DATE_TEXT_COLOR", Color.WHITE);
        int dateTextSize = prefs.getInt("KEY_DATE_TEXT_SIZE", 20);
        this.dateText.setTextColor(dateTextColor);
        this.dateText.setTextSize(dateTextSize);
        int clockTextColor = prefs.getInt("KEY_CLOCK_TEXT_COLOR", Color.WHITE);
        clockView.setTextColor(clockTextColor);
        int clockTextSize = prefs.getInt("KEY_CLOCK_TEXT_SIZE", 35);
        clockView.setTextSize(clockTextSize);

        // The custom text falls back to a string resource when none is stored and is shown unless
        // the stored flag is false.
        String defaultCustomText = getString(R.string.e6);
        boolean customTextVisible = prefs.getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true);
        TextView customText = (TextView) rootView.findViewById(R.id.custom_text);
        String customVal = prefs.getString("KEY_CUSTOM_TEXT_CONTENT", defaultCustomText);
        customText.setText(customVal);
        int customTextSize = prefs.getInt("KEY_CUSTOM_TEXT_SIZE", 25);
        customText.setTextSize(customTextSize);
        int customTextColor = prefs.getInt("KEY_CUSTOM_TEXT_COLOR", Color.WHITE);
        customText.setTextColor(customTextColor);
        if (customTextVisible) {
            customText.setVisibility(View.VISIBLE);
        } else {
            customText.setVisibility(View.GONE);
        }
        // Starts empty; appendDigit adds to it.
        this.inputBuffer = new StringBuilder();

        // Each key gets its own listener object bound to this activity.
        oneBtn = (RelativeLayout) this.rootView.findViewById(R.id.one_btn);
        oneBtn.setOnClickListener(new PassCodeKey1Listener(this));
        twoBtn = (RelativeLayout) this.rootView.findViewById(R.id.two_btn);
        twoBtn.setOnClickListener(new PassCodeKey2Listener(this));
        threeBtn = (RelativeLayout) this.rootView.findViewById(R.id.three_btn);
        threeBtn.setOnClickListener(new PassCodeKey3Listener(this));
        fourBtn = (RelativeLayout) this.rootView.findViewById(R.id.four_btn);
        fourBtn.setOnClickListener(new PassCodeDigit4Listener(this));
        fiveBtn = (RelativeLayout) this.rootView.findViewById(R.id.five_btn);
        fiveBtn.setOnClickListener(new PassCodeDigit5Listener(this));
        sixBtn = (RelativeLayout) this.rootView.findViewById(R.id.six_btn);
        sixBtn.setOnClickListener(new PassCodeDigit6Listener(this));
        sevenBtn = (RelativeLayout) this.rootView.findViewById(R.id.seven_btn);
        sevenBtn.setOnClickListener(new PassCodeKey7Listener(this));
        eightBtn = (RelativeLayout) this.rootView.findViewById(R.id.eight_btn);
        eightBtn.setOnClickListener(new PassCodeKey8Listener(this));
        nineBtn = (RelativeLayout) this.rootView.findViewById(R.id.nine_btn);
        nineBtn.setOnClickListener(new PassCodeKey9Listener(this));
        zeroBtn = (RelativeLayout) this.rootView.findViewById(R.id.zero_btn);
        zeroBtn.setOnClickListener(new PassCodeKey0Listener(this));
        this.backButton = (TextView) this.rootView.findViewById(R.id.back_btn);
        // A tap and a long press on the back label get separate listeners; backLabel below points
        // at the same view so updateDots can recolour it.
        this.backButton.setOnClickListener(new PassCodeBackspaceListener(this));
        this.backButton.setOnLongClickListener(new PassCodeClearListener(this));

        // Image paths are stored as one colon-separated string in key order one to nine, then zero
        // at index 9. They are used only when there are at least ten fields; an empty value splits
        // into a single field, so all keys keep "None". Fields after the tenth are ignored.
        listImageButtons = this.prefs.getString("list_image_btns", "");
        String split[] = listImageButtons.split(":");
        if (split.length > 9) {
            oneImagePath = split[0];
            twoImagePath = split[1];
            threeImagePath = split[2];
            fourImagePath = split[3];
            fiveImagePath = split[4];
            sixImagePath = split[5];
            sevenImagePath = split[6];
            eightImagePath = split[7];
            nineImagePath = split[8];
            zeroImagePath = split[9];
        }
        // One mask drawable is shared by all ten key images and applied after their pictures are
        // set.
        Drawable drawable = getShapeDrawable(this, this.prefs);
        // For each key: "None" leaves the layout's picture, an existing file is decoded from its
        // path, and a path whose file is missing falls back to the bundled logo for that digit.
        zeroImage = (PorterShapeImageView) rootView.findViewById(R.id.zero_image);
        if (!zeroImagePath.equals("None") && zeroImagePath != null) {
            if ((new File(zeroImagePath)).exists())
                zeroImage.setImageDrawable(BitmapDrawable.createFromPath(zeroImagePath));
            else
                zeroImage.setImageResource(R.drawable.logo_0);
        }
        oneImage = (PorterShapeImageView) rootView.findViewById(R.id.one_image);
        if (!oneImagePath.equals("None") && oneImagePath != null) {
            if ((new File(oneImagePath)).exists())
                oneImage.setImageDrawable(BitmapDrawable.createFromPath(oneImagePath));
            else
                oneImage.setImageResource(R.drawable.logo_1);
        }
        twoImage = (PorterShapeImageView) rootView.findViewById(R.id.two_image);
        if (!twoImagePath.equals("None") && twoImagePath != null) {
            if ((new File(twoImagePath)).exists())
                twoImage.setImageDrawable(BitmapDrawable.createFromPath(twoImagePath));
            else
                twoImage.setImageResource(R.drawable.logo_2);
        }
        threeImage = (PorterShapeImageView) rootView.findViewById(R.id.three_image);
        if (!threeImagePath.equals("None") && threeImagePath != null) {
            if ((new File(threeImagePath)).exists())
                threeImage.setImageDrawable(BitmapDrawable.createFromPath(threeImagePath));
            else
                threeImage.setImageResource(R.drawable.logo_3);
        }
        fourImage = (PorterShapeImageView) rootView.findViewById(R.id.four_image);
        if (!fourImagePath.equals("None") && fourImagePath != null) {
            if ((new File(fourImagePath)).exists())
                fourImage.setImageDrawable(BitmapDrawable.createFromPath(fourImagePath));
            else
                fourImage.setImageResource(R.drawable.logo_4);
        }
        fiveImage = (PorterShapeImageView) rootView.findViewById(R.id.five_image);
        if (!fiveImagePath.equals("None") && fiveImagePath != null) {
            if (new File(fiveImagePath).exists())
                fiveImage.setImageDrawable(BitmapDrawable.createFromPath(fiveImagePath));
            else
                fiveImage.setImageResource(R.drawable.logo_5);
        }
        sixImage = (PorterShapeImageView) rootView.findViewById(R.id.six_image);
        if (!sixImagePath.equals("None") && sixImagePath != null) {
            if ((new File(sixImagePath)).exists())
                sixImage.setImageDrawable(BitmapDrawable.createFromPath(sixImagePath));
            else
                sixImage.setImageResource(R.drawable.logo_6);
        }
        sevenImage = (PorterShapeImageView) rootView.findViewById(R.id.seven_image);
        if (!sevenImagePath.equals("None") && sevenImagePath != null) {
            if ((new File(sevenImagePath)).exists())
                sevenImage.setImageDrawable(BitmapDrawable.createFromPath(sevenImagePath));
            else
                sevenImage.setImageResource(R.drawable.logo_7);
        }
        eightImage = (PorterShapeImageView) rootView.findViewById(R.id.eight_image);
        if (!eightImagePath.equals("None") && eightImagePath != null) {
            if ((new File(eightImagePath)).exists())
                eightImage.setImageDrawable(BitmapDrawable.createFromPath(eightImagePath));
            else
                eightImage.setImageResource(R.drawable.logo_8);
        }
        nineImage = (PorterShapeImageView) rootView.findViewById(R.id.nine_image);
        if (!nineImagePath.equals("None") && nineImagePath != null) {
            if ((new File(nineImagePath)).exists())
                nineImage.setImageDrawable(BitmapDrawable.createFromPath(nineImagePath));
            else
                nineImage.setImageResource(R.drawable.logo_9);
        }

        // Masks every key image with the shape chosen in getShapeDrawable.
        zeroImage.setSiShape(drawable);
        oneImage.setSiShape(drawable);
        twoImage.setSiShape(drawable);
        threeImage.setSiShape(drawable);
        fourImage.setSiShape(drawable);
        fiveImage.setSiShape(drawable);
        sixImage.setSiShape(drawable);
        sevenImage.setSiShape(drawable);
        eightImage.setSiShape(drawable);
        nineImage.setSiShape(drawable);

        // The four dots that updateDots fills and empties.
        this.passImage1 = (ImageView) this.rootView.findViewById(R.id.imgpass1);
        this.passImage2 = (ImageView) this.rootView.findViewById(R.id.imgpass2);
        this.passImage3 = (ImageView) this.rootView.findViewById(R.id.imgpass3);
        this.passImage4 = (ImageView) this.rootView.findViewById(R.id.imgpass4);
        this.backLabel = (TextView) this.rootView.findViewById(R.id.back_btn);
        // Registered for call-state changes here and unregistered with LISTEN_NONE in onDestroy.
        phoneListener = new PassCodePhoneStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Runs after all ten key views have been looked up, since it resizes and places them.
        layoutButtons();

        // The banner is set up only when the helper allows it and the screen is at least 480 by
        // 800 pixels; otherwise adView stays null, which is why the lifecycle methods check it. It
        // starts hidden, with this activity's callback attached before loading.
        if (AppUtils.shouldShowAd(this.prefs, "KEY_NUMBER_UNLOCK_APPEAR")) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            if (width >= 480 && height >= 800) {
                this.adView = (AdView) this.rootView.findViewById(R.id.adView);
                this.adView.setVisibility(View.GONE);
                this.adView.setAdListener(new PassCodeViewCallback(this));
                AdRequest adRequest = new AdRequestBuilder().build();
                this.adView.loadAd(adRequest);
            }
        }

        // Remember the system screen timeout and switch to the lock screen's own value
        int currentTimeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        SharedPreferences.Editor editor = this.prefs.edit();
        // The current timeout is saved only when it could be read and is not already the lock
        // screen's value, so reopening the lock screen while 25011 is in force does not overwrite
        // the saved original with 25011.
        if ((currentTimeout != -1) && (currentTimeout != lockScreenTimeoutMs)) {
            editor.putInt("system_turn_off_time", currentTimeout);
            editor.commit();
            try {
                // If the settings write is refused, the exception is swallowed and the system
                // timeout stays as it was, though the original is already saved.
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, lockScreenTimeoutMs);
            } catch (Exception e) {}
        }
    }

    /**
     * Sizes each digit key square from AppUtils, then places it by top and left margins from the
     * keypad layout points.
     */
    private void layoutButtons() {
        RelativeLayout[] keyViews = {oneBtn, twoBtn, threeBtn, fourBtn, fiveBtn, sixBtn, sevenBtn, eightBtn, nineBtn, zeroBtn};
        for (RelativeLayout view : keyViews) {
            view.getLayoutParams().height = AppUtils.getButtonDimension(this);
            view.getLayoutParams().width = AppUtils.getButtonDimension(this);
        }
        KeypadLayout layout = AppUtils.getKeypadLayout(this);

        // Position i belongs to keyViews[i]: 1 right, 2 right upper, 3 right lower, 4 right
        // bottom, 5 bottom centre, 6 left bottom, 7 left lower, 8 left upper, 9 left, and 0 top
        // centre.
        Point[] positions = {layout.rightKey, layout.rightUpperKey, layout.rightLowerKey, layout.rightBottomKey,
                layout.bottomCenterKey, layout.leftBottomKey, layout.leftLowerKey, layout.leftUpperKey, layout.leftKey,
                layout.topCenterKey};
        for (int i = 0; i < keyViews.length; i++) {
            RelativeLayout view = keyViews[i];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Only left and top margins are set, so each point is an offset from the container's
            // top-left corner.
            params.setMargins(positions[i].x, positions[i].y, 0, 0);
        }

        RelativeLayout customTextContainer = (RelativeLayout) rootView.findViewById(R.id.rl_custom_text);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customTextContainer.getLayoutParams();
        // The custom text sits a quarter of a key width from the top; a key width of 200 gives a
        // 50-pixel margin.
        params.setMargins(0, AppUtils.computeKeyWidth(this) / 4, 0, 0);
    }

    /**
     * Static entry point so helper objects holding the activity can restore the timeout.
     */
    public static void restoreScreenTimeoutFor(UnlockPassCodeActivity activity) {
        activity.restoreScreenTimeout();
    }

    /**
     * Writes back the timeout saved by onCreate, but only when one was saved (not -1) and it
     * differs from the current value. The saved value is not cleared, so each later call checks
     * again.
     */
    public void restoreScreenTimeout() {
        int originalTimeout = this.prefs.getInt("system_turn_off_time", -1);
        int currentTimeout = Settings.System.getInt(this.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        boolean wasOriginalTimeoutSaved = originalTimeout != -1;

        if (wasOriginalTimeoutSaved && originalTimeout != currentTimeout) {
            try {
                Settings.System.putInt(this.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, originalTimeout);
            } catch (Exception e) {}
        }
    }

    /**
     * A new Handler is made on each call, so it must be called on a thread with a Looper, normally
     * the UI thread.
     */
    public final void scheduleVerify() {
        Handler handler = new Handler();
        // The check runs 80 ms later, which leaves the last dot visible briefly before a wrong
        // code is shaken off and reset.
        handler.postDelayed(verifyTask, 80);
    }

    /**
     * Counts first, then rolls back if the limit is passed: with four digits entered, a fifth
     * press makes the count 5, which is over 4, so it returns to 4 and the digit is dropped. An
     * accepted digit redraws the dots before being appended, so buffer length and count stay
     * equal.
     */
    public final void appendDigit(String digit) {
        this.enteredCount = this.enteredCount + 1;
        if (this.enteredCount > this.maxDigits) {
            this.enteredCount = this.enteredCount - 1;
        } else {
            updateDots(Integer.valueOf(this.enteredCount));
            this.inputBuffer.append(digit);
        }
    }

    /**
     * A count of 1 to 4 fills that many dots from the left and shows the back label in its bold
     * colour. Any other count, including 0, empties all four and restores the plain colour.
     */
    public final void updateDots(Integer limit) {
        int count = limit.intValue();
        if (count == 1) {
            this.passImage1.setImageResource(R.drawable.feelpass);
            this.passImage2.setImageResource(R.drawable.openpass);
            this.passImage3.setImageResource(R.drawable.openpass);
            this.passImage4.setImageResource(R.drawable.openpass);
            this.backLabel.setTextColor(getResources().getColor(R.color.delete_bold));
        } else if (count == 2) {
            this.passImage1.setImageResource(R.drawable.feelpass);
            this.passImage2.setImageResource(R.drawable.feelpass);
            this.passImage3.setImageResource(R.drawable.openpass);
            this.passImage4.setImageResource(R.drawable.openpass);
            this.backLabel.setTextColor(getResources().getColor(R.color.delete_bold));
        } else if (count == 3) {
            this.passImage1.setImageResource(R.drawable.feelpass);
            this.passImage2.setImageResource(R.drawable.feelpass);
            this.passImage3.setImageResource(R.drawable.feelpass);
            this.passImage4.setImageResource(R.drawable.openpass);
            this.backLabel.setTextColor(getResources().getColor(R.color.delete_bold));
        } else if (count == 4) {
            this.passImage1.setImageResource(R.drawable.feelpass);
            this.passImage2.setImageResource(R.drawable.feelpass);
            this.passImage3.setImageResource(R.drawable.feelpass);
            this.passImage4.setImageResource(R.drawable.feelpass);
            this.backLabel.setTextColor(getResources().getColor(R.color.delete_bold));
        } else {
            this.passImage1.setImageResource(R.drawable.openpass);
            this.passImage2.setImageResource(R.drawable.openpass);
            this.passImage3.setImageResource(R.drawable.openpass);
            this.passImage4.setImageResource(R.drawable.openpass);
            this.backLabel.setTextColor(getResources().getColor(R.color.delete));
        }
        // Captions are hidden at zero and shown at one; counts 2 to 4 leave their visibility as it
        // was.
        if (limit.intValue() == 0) {
            setNumberLabelsVisibility(View.GONE);
        } else if (limit.intValue() == 1) {
            setNumberLabelsVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returning true reports the key as handled, so the activity's default handling for it does
     * not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME, BACK and MENU are consumed so they do not leave the lock screen.
        // Other keys fall through unhandled.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            Log.d("HOME","ok");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("BACK","ok");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }

    /**
     * Pauses the banner only if onCreate created it.
     */
    @Override
    protected void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * The overlay was added through the window manager and stays on screen until removed, so it is
     * removed here; failures are only printed. The call-state listener is dropped first so it
     * stops calling into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(this.phoneListener, PhoneStateListener.LISTEN_NONE);
        try {
            if (!(this.rootView == null || this.windowManager == null)) {
                this.windowManager.removeView(this.rootView);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (this.rootView != null) {
                // Clears the inflated children after the overlay is detached; any failure is
                // printed and teardown continues.
                this.rootView.removeAllViews();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Resumes the banner before the superclass, the reverse of onPause's order.
     */
    @Override
    protected void onResume() {
        if (this.adView != null) {
            this.adView.resume();
        }
        super.onResume();
    }

    /**
     * Runs on every focus change; only losing focus acts.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("user4821", "focus");
        if (!hasFocus) {
            // Collapse the status bar panel when it takes focus away from the lock screen
            try {
                // StatusBarManager.collapse is looked up and called by reflection on the statusbar
                // service; any failure, such as a missing method or refused permission, is
                // swallowed, leaving the panel as it is.
                Object statusBarService = getSystemService("statusbar");
                Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapse");
                collapse.setAccessible(true);
                collapse.invoke(statusBarService);
            } catch (Exception e) {}
        }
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
