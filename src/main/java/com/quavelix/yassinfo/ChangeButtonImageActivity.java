/*
 * Lets the user customise a ten-key passcode screen preview: each digit key's picture, the mask
 * shape over all the keys, the clock, date and custom text, and the background. onCreate reads the
 * shared preference file and merges in a freshly cropped picture passed through the intent. It
 * then writes the key picture list back and lays out and fills the keys. Tapping a key opens a
 * system image chooser, and onActivityResult hands the chosen image to CropImageUI and closes this
 * screen. Listener classes receive this activity, and static accessors expose its private builder
 * and preferences to them.
 */
package com.quavelix.yassinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.quavelix.yassinfo.passcode.UnlockPassCodeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.ClearBufferRunnable;
import unnamed.ClockDialogOpenFallbackListener;
import unnamed.ClockDialogOpenListener;
import unnamed.CustomTextDialogOpenFallbackListener;
import unnamed.CustomTextDialogOpenListener;
import unnamed.DateDialogOpenFallbackListener;
import unnamed.DateDialogOpenListener;
import unnamed.EightButtonClickListener;
import unnamed.FiveButtonClickListener;
import unnamed.FourButtonClickListener;
import unnamed.KeypadLayout;
import unnamed.NineButtonClickListener;
import unnamed.OneButtonClickListener;
import unnamed.Point;
import unnamed.SevenButtonClickListener;
import unnamed.ShapeOneClickListener;
import unnamed.ShapeThreeClickListener;
import unnamed.ShapeTypeFiveListener;
import unnamed.ShapeTypeFourListener;
import unnamed.SixButtonClickListener;
import unnamed.ThreeButtonClickListener;
import unnamed.TwoButtonClickListener;
import unnamed.ZeroButtonClickListener;

public class ChangeButtonImageActivity extends Activity
{

    public TextView dateText;
    public TextView customText;
    public DigitalClock clock;
    /**
     * The ten digit images; each one shows a key picture through the mask shape chosen in the
     * settings.
     */
    private PorterShapeImageView twoImage, threeImage, fourImage, fiveImage, sixImage, sevenImage,
            eightImage, nineImage, zeroImage, oneImage;

    private RelativeLayout oneButtonLayout, twoButtonLayout, threeButtonLayout, fourButtonLayout,
            fiveButtonLayout, sixButtonLayout, sevenButtonLayout, eightButtonLayout, nineButtonLayout,
            zeroButtonLayout;

    /**
     * Created near the end of onCreate and read by listener classes through getButtonBuilder, so
     * it is null before then.
     */
    private StringBuilder builder;

    private SharedPreferences settings;
    private SharedPreferences.Editor settingsEditor;
    private Button btnRound, btnHeart, btnStar, btnHex;
    private int counter = 0;
    /**
     * Key picture paths joined by ':' in key order one to nine, then zero, as stored under
     * "list_image_btns".
     */
    private String buttonList;
    private Bitmap bgBitmap = null;

    /**
     * "None" marks a key with no custom picture; for such a key, loadButtonImages leaves the image
     * the layout shows.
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

    /**
     * Constructs a ClearBufferRunnable with this activity but keeps no reference to it in a field.
     */
    public ChangeButtonImageActivity() {
        new ClearBufferRunnable(this);
    }

    /**
     * Static accessor for listener classes; it returns null until onCreate has created the
     * builder.
     */
    public static StringBuilder getButtonBuilder(ChangeButtonImageActivity activity) {
        return activity.builder;
    }

    /**
     * Returns the preference file opened in onCreate, which is null before then.
     */
    public static SharedPreferences getPreferences(ChangeButtonImageActivity activity) {
        return activity.settings;
    }

    /**
     * Rebuilds the mask and the key pictures from the current preferences. The shape comes from
     * getShapeDrawable, which receives the preferences, not the shapeNumber argument.
     */
    public static void refreshShapes(ChangeButtonImageActivity activity, int shapeNumber) {
        activity.applyShapeDrawables();
    }

    /**
     * Builds one mask drawable, sets it on all ten keys, then reloads every key picture.
     */
    private void applyShapeDrawables() {
        Drawable shapeDrawable = UnlockPassCodeActivity.getShapeDrawable(this, settings);
        zeroImage.setSiShape(shapeDrawable);
        oneImage.setSiShape(shapeDrawable);
        twoImage.setSiShape(shapeDrawable);
        threeImage.setSiShape(shapeDrawable);
        fourImage.setSiShape(shapeDrawable);
        fiveImage.setSiShape(shapeDrawable);
        sixImage.setSiShape(shapeDrawable);
        sevenImage.setSiShape(shapeDrawable);
        eightImage.setSiShape(shapeDrawable);
        nineImage.setSiShape(shapeDrawable);
        loadButtonImages();
    }

    protected void onCreate(Bundle savedInstanceState) {
        Log.d("LSDEBUG", "VAO unlock pass code");
        super.onCreate(savedInstanceState);
        getSystemService(ACTIVITY_SERVICE);
        setContentView(R.layout.activity_change_button_image);
        getActionBar().setTitle(getString(R.string.c5));
        btnRound = (Button) findViewById(R.id.round_btn);
        btnHeart = (Button) findViewById(R.id.heart_btn);
        btnStar = (Button) findViewById(R.id.star_btn);
        btnHex = (Button) findViewById(R.id.hex_btn);

        zeroImage = (PorterShapeImageView) findViewById(R.id.zero_image);
        nineImage = (PorterShapeImageView) findViewById(R.id.nine_image);
        eightImage = (PorterShapeImageView) findViewById(R.id.eight_image);
        sevenImage = (PorterShapeImageView) findViewById(R.id.seven_image);
        sixImage = (PorterShapeImageView) findViewById(R.id.six_image);
        fiveImage = (PorterShapeImageView) findViewById(R.id.five_image);
        fourImage = (PorterShapeImageView) findViewById(R.id.four_image);
        threeImage = (PorterShapeImageView) findViewById(R.id.three_image);
        twoImage = (PorterShapeImageView) findViewById(R.id.two_image);
        oneImage = (PorterShapeImageView) findViewById(R.id.one_image);

        // The name matches the app's default preference file, so these values are shared with the
        // preference screens.
        settings = getSharedPreferences("com.quavelix.yassinfo_preferences", MODE_PRIVATE);
        // This single editor is shared with the dialog listeners below, so anything they put into
        // it is stored only when someone commits or applies it.
        settingsEditor = settings.edit();

        ImageView imgUnlock = (ImageView) findViewById(R.id.img_unlock);
        String fileNamePre = settings.getString("imagebackground", "");
        String fileNameBack = settings.getString("deviceimagebackground", "");

        // Releases any background bitmap this activity still holds before a new one is loaded.
        if (bgBitmap != null) {
            bgBitmap.recycle();
            bgBitmap = null;
        }

        // Chooses the background. A preset asset name alone loads "imagebackground/<name>" from
        // assets, and a device path alone loads that image. When both are set or both are empty,
        // the bundled bg4.jpg is used. Each branch scales the image against the screen's pixel
        // size.
        if (!fileNamePre.equals("") && fileNameBack.equalsIgnoreCase("")) {

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;

            bgBitmap = AppUtils.loadScaledAssetBitmap(ChangeButtonImageActivity.this,
                    "imagebackground/" + fileNamePre, width, height);
        } else if (!fileNameBack.equalsIgnoreCase("") && fileNamePre.equals("")) {

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;

            bgBitmap = AppUtils.loadScaledBitmap(ChangeButtonImageActivity.this,
                    Uri.parse(fileNameBack), width, height);
            // When the URI load returns null, the saved string is tried as a plain file path and
            // decoded at full size; a missing file only prints a stack trace and leaves the bitmap
            // null.
            if (bgBitmap == null) {

                FileInputStream in = null;

                try {
                    in = new FileInputStream(fileNameBack);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (in != null) {
                    bgBitmap = BitmapFactory.decodeStream(in);
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;

            bgBitmap = AppUtils.loadScaledAssetBitmap(ChangeButtonImageActivity.this,
                    "imagebackground/bg4.jpg", width, height);
        }
        // If no bitmap was decoded, the background keeps whatever the layout sets.
        if (bgBitmap != null) {
            imgUnlock.setImageBitmap(bgBitmap);
        }


        dateText = (TextView) findViewById(R.id.datetime);
        clock = (DigitalClock) findViewById(R.id.digitalClock);
        customText = (TextView) findViewById(R.id.custom_text);

        String currentCustomText = getString(R.string.e6);
        ImageView imgEditClock = (ImageView) findViewById(R.id.img_edit_clock);
        ImageView imgEditDate = (ImageView) findViewById(R.id.img_edit_datetime);
        // Saved custom text, size and colour override the defaults: the default string resource,
        // size 25 and white.
        customText.setText(settings.getString("KEY_CUSTOM_TEXT_CONTENT", currentCustomText));
        customText.setTextSize(settings.getInt("KEY_CUSTOM_TEXT_SIZE", 25));
        customText.setTextColor(settings.getInt("KEY_CUSTOM_TEXT_COLOR", Color.WHITE));

        Calendar cal = Calendar.getInstance();
        // The date is formatted once with the saved SimpleDateFormat pattern, by default "EEE,
        // yyyy MMM dd", which gives short weekday, year, short month and day. It does not update
        // while the screen stays open.
        String dateFormatText = settings.getString("KEY_DATE_FORMAT_TEXT", "EEE, yyyy MMM dd");

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatText);
        String currentDateText = dateFormat.format(cal.getTime());

        dateText.setText(currentDateText);
        dateText.setTextColor(settings.getInt("KEY_DATE_TEXT_COLOR", Color.WHITE));
        // Date text defaults to white at size 20, and the clock defaults to white at size 35.
        dateText.setTextSize(settings.getInt("KEY_DATE_TEXT_SIZE", 20));

        clock.setTextColor(settings.getInt("KEY_CLOCK_TEXT_COLOR", Color.WHITE));
        clock.setTextSize(settings.getInt("KEY_CLOCK_TEXT_SIZE", 35));

        // For datetime
        dateText.setOnClickListener(new DateDialogOpenListener(this, this, settingsEditor));
        imgEditDate.setOnClickListener(new DateDialogOpenFallbackListener(this, this, settingsEditor));

        // For clock
        clock.setOnClickListener(new ClockDialogOpenListener(this, this, settingsEditor));
        imgEditClock.setOnClickListener(new ClockDialogOpenFallbackListener(this, this, settingsEditor));

        // For custom text
        if (settings.getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true)) {
            customText.setVisibility(View.VISIBLE);
        } else {
            customText.setVisibility(View.GONE);
        }

        ImageView imgEditCustomText = (ImageView) findViewById(R.id.img_edit_custom_text);

        customText.setOnClickListener(new CustomTextDialogOpenListener(this, this, settingsEditor));
        imgEditCustomText.setOnClickListener(new CustomTextDialogOpenFallbackListener(this, this, settingsEditor));

        buttonList = settings.getString("list_image_btns", "");

        // With nothing saved, the list starts as ten "None" entries joined by colons.
        if (buttonList.equals("")) {

            buttonList = oneImagePath + ":" + twoImagePath + ":" + threeImagePath + ":" + fourImagePath +
                    ":" + fiveImagePath + ":" + sixImagePath + ":" + sevenImagePath + ":" + eightImagePath + ":" + nineImagePath + ":" + zeroImagePath;
        }

        String[] buttonListArrInit = buttonList.split(":");

        // A list is applied only if it has at least ten fields; a saved "a.png:b.png", for
        // example, splits into two, so all ten paths stay "None". Zero's path is the tenth field.
        if (buttonListArrInit.length > 9) {
            oneImagePath = buttonListArrInit[0];
            twoImagePath = buttonListArrInit[1];
            threeImagePath = buttonListArrInit[2];
            fourImagePath = buttonListArrInit[3];
            fiveImagePath = buttonListArrInit[4];
            sixImagePath = buttonListArrInit[5];
            sevenImagePath = buttonListArrInit[6];
            eightImagePath = buttonListArrInit[7];
            nineImagePath = buttonListArrInit[8];
            zeroImagePath = buttonListArrInit[9];

        }

        Intent intent = getIntent();

        // The default of 99 fails the bound check, so a plain launch changes no path. A crop
        // result carries a digit from 0 to 9 and the cropped image's path. A value of 10 passes
        // the check but matches no case.
        int numberBtnCrop = intent.getIntExtra("number_btn_crop", 99);
        String currentImagePath = intent.getStringExtra("img_direction_after_crop");

        if (currentImagePath != null && numberBtnCrop < 11) {

            switch (numberBtnCrop) {
                case 0:
                    zeroImagePath = currentImagePath;
                    break;
                case 1:
                    oneImagePath = currentImagePath;
                    break;
                case 2:
                    twoImagePath = currentImagePath;
                    break;
                case 3:
                    threeImagePath = currentImagePath;
                    break;
                case 4:
                    fourImagePath = currentImagePath;
                    break;
                case 5:
                    fiveImagePath = currentImagePath;
                    break;
                case 6:
                    sixImagePath = currentImagePath;
                    break;
                case 7:
                    sevenImagePath = currentImagePath;
                    break;
                case 8:
                    eightImagePath = currentImagePath;
                    break;
                case 9:
                    nineImagePath = currentImagePath;
                    break;
            }
        }

        // The list is rebuilt and committed on every onCreate, so a crop result passed in the
        // intent is stored here.
        String buttonListArr = oneImagePath + ":" + twoImagePath + ":" + threeImagePath + ":" +
                fourImagePath + ":" + fiveImagePath + ":" + sixImagePath + ":" + sevenImagePath + ":" +
                eightImagePath + ":" + nineImagePath + ":" + zeroImagePath;

        settingsEditor.putString("list_image_btns", buttonListArr);
        settingsEditor.commit();
        // Pictures are loaded now, and again inside applyShapeDrawables once the mask is set.
        loadButtonImages();

        settings.getInt("KEY_SHAPE_TYPE", 1);

        applyShapeDrawables();

        // Chooser title shared by all ten key listeners.
        final String pickerTitle = getString(R.string.e7);
        btnRound.setOnClickListener(new ShapeOneClickListener(this));

        btnHeart.setOnClickListener(new ShapeThreeClickListener(this));

        // Set Onclick to btnStar button
        btnStar.setOnClickListener(new ShapeTypeFourListener(this));

        // Set Onclick to btnHex button
        btnHex.setOnClickListener(new ShapeTypeFiveListener(this));

        // Created before the key listeners are attached, so they never see it as null once clicks
        // can happen.
        builder = new StringBuilder();

        oneButtonLayout = (RelativeLayout) findViewById(R.id.one_btn);
        oneButtonLayout.setOnClickListener(new OneButtonClickListener(this, pickerTitle));

        twoButtonLayout = (RelativeLayout) findViewById(R.id.two_btn);
        twoButtonLayout.setOnClickListener(new TwoButtonClickListener(this, pickerTitle));

        threeButtonLayout = (RelativeLayout) findViewById(R.id.three_btn);
        threeButtonLayout.setOnClickListener(new ThreeButtonClickListener(this, pickerTitle));


        fourButtonLayout = (RelativeLayout) findViewById(R.id.four_btn);
        fourButtonLayout.setOnClickListener(new FourButtonClickListener(this, pickerTitle));

        fiveButtonLayout = (RelativeLayout) findViewById(R.id.five_btn);
        fiveButtonLayout.setOnClickListener(new FiveButtonClickListener(this, pickerTitle));

        sixButtonLayout = (RelativeLayout) findViewById(R.id.six_btn);
        sixButtonLayout.setOnClickListener(new SixButtonClickListener(this, pickerTitle));

        sevenButtonLayout = (RelativeLayout) findViewById(R.id.seven_btn);
        sevenButtonLayout.setOnClickListener(new SevenButtonClickListener(this, pickerTitle));

        eightButtonLayout = (RelativeLayout) findViewById(R.id.eight_btn);
        eightButtonLayout.setOnClickListener(new EightButtonClickListener(this, pickerTitle));

        nineButtonLayout = (RelativeLayout) findViewById(R.id.nine_btn);
        nineButtonLayout.setOnClickListener(new NineButtonClickListener(this, pickerTitle));

        zeroButtonLayout = (RelativeLayout) findViewById(R.id.zero_btn);
        zeroButtonLayout.setOnClickListener(new ZeroButtonClickListener(this, pickerTitle));
        // Runs only after all ten key layouts have been found, because it reads every one of them.
        layoutButtons();
    }

    /**
     * Sizes each key as a square of AppUtils.getButtonDimension and places it by left and top
     * margins taken from the keypad layout's points. The two arrays pair by index: key one goes to
     * rightKey, five to bottomCenterKey, nine to leftKey and zero to topCenterKey. Reordering one
     * array without the other moves keys. Finally the custom text block is pushed down by
     * computeKeyWidth.
     */
    private void layoutButtons() {
        RelativeLayout[] buttons = new RelativeLayout[]{oneButtonLayout, twoButtonLayout,
                threeButtonLayout, fourButtonLayout, fiveButtonLayout, sixButtonLayout,
                sevenButtonLayout, eightButtonLayout, nineButtonLayout, zeroButtonLayout};
        for (int i = 0; i < 10; i++) {
            RelativeLayout button = buttons[i];
            button.getLayoutParams().height = AppUtils.getButtonDimension(this);
            button.getLayoutParams().width = AppUtils.getButtonDimension(this);
        }

        KeypadLayout layout = AppUtils.getKeypadLayout(this);
        Point[] positions = new Point[]{layout.rightKey, layout.rightUpperKey,
                layout.rightLowerKey, layout.rightBottomKey, layout.bottomCenterKey, layout.leftBottomKey,
                layout.leftLowerKey, layout.leftUpperKey, layout.leftKey, layout.topCenterKey

        };

        for (int i = 0; i < 10; i++) {
            RelativeLayout button = buttons[i];
            Point position = positions[i];
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            // Only the left and top margins carry the point's x and y; the right and bottom
            // margins are set to zero.
            layoutParams.setMargins(position.x, position.y, 0, 0);
        }

        RelativeLayout rlCustomText = (RelativeLayout) findViewById(R.id.rl_custom_text);
        RelativeLayout.LayoutParams customTextLayoutParams = (RelativeLayout.LayoutParams) rlCustomText.getLayoutParams();
        customTextLayoutParams.setMargins(0, AppUtils.computeKeyWidth(this), 0, 0);
    }

    /**
     * For each key, "None" leaves the image unchanged, an existing file is decoded with
     * Drawable.createFromPath, and a path whose file is gone falls back to that digit's bundled
     * logo drawable.
     */
    private void loadButtonImages() {
        if (!oneImagePath.equals("None") && oneImagePath != null) {

            File imageFile = new File(oneImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(oneImagePath);
                oneImage.setImageDrawable(d);
            } else {
                oneImage.setImageResource(R.drawable.logo_1);
            }
        }

        if (!twoImagePath.equals("None") && twoImagePath != null) {

            File imageFile = new File(twoImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(twoImagePath);
                twoImage.setImageDrawable(d);
            } else {
                twoImage.setImageResource(R.drawable.logo_2);
            }
        }

        if (!threeImagePath.equals("None") && threeImagePath != null) {

            File imageFile = new File(threeImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(threeImagePath);
                threeImage.setImageDrawable(d);
            } else {
                threeImage.setImageResource(R.drawable.logo_3);
            }
        }

        if (!fourImagePath.equals("None") && fourImagePath != null) {

            File imageFile = new File(fourImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(fourImagePath);
                fourImage.setImageDrawable(d);
            } else {
                fourImage.setImageResource(R.drawable.logo_4);
            }
        }

        if (!fiveImagePath.equals("None") && fiveImagePath != null) {

            File imageFile = new File(fiveImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(fiveImagePath);
                fiveImage.setImageDrawable(d);
            } else {
                fiveImage.setImageResource(R.drawable.logo_5);
            }
        }

        if (!sixImagePath.equals("None") && sixImagePath != null) {

            File imageFile = new File(sixImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(sixImagePath);
                sixImage.setImageDrawable(d);
            } else {
                sixImage.setImageResource(R.drawable.logo_6);
            }
        }

        if (!sevenImagePath.equals("None") && sevenImagePath != null) {

            File imageFile = new File(sevenImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(sevenImagePath);
                sevenImage.setImageDrawable(d);
            } else {
                sevenImage.setImageResource(R.drawable.logo_7);
            }
        }

        if (!eightImagePath.equals("None") && eightImagePath != null) {

            File imageFile = new File(eightImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(eightImagePath);
                eightImage.setImageDrawable(d);
            } else {
                eightImage.setImageResource(R.drawable.logo_8);
            }
        }

        if (!nineImagePath.equals("None") && nineImagePath != null) {

            File imageFile = new File(nineImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(nineImagePath);
                nineImage.setImageDrawable(d);
            } else {
                nineImage.setImageResource(R.drawable.logo_9);
            }
        }

        if (!zeroImagePath.equals("None") && zeroImagePath != null) {

            File imageFile = new File(zeroImagePath);
            if (imageFile.exists()) {
                Drawable d = Drawable.createFromPath(zeroImagePath);
                zeroImage.setImageDrawable(d);
            } else {
                zeroImage.setImageResource(R.drawable.logo_0);
            }
        }


    }


    /**
     * Asks for a picture for one key; the request code is the key's digit, which onActivityResult
     * hands on to the cropper.
     */
    public static void pickKeyPicture(ChangeButtonImageActivity activity, String title, int digit) {
        // Lets any app that can return an image answer; the chooser title comes from the key
        // listener.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, title), digit);
    }

    /**
     * Acts only on a successful result that carries a data URI; a cancelled pick or an empty
     * result leaves this screen as it was.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {

            if (data.getData() != null) {
                if (resultCode == RESULT_OK) {
                    Log.d("LSDEBUG", "getDataString" + data.getDataString());
                    Log.d("lsdebug0001", "button: " + data.getStringExtra("button"));

                    // The cropper receives the chosen image's URI string and the request code,
                    // which is the key's digit from pickKeyPicture. This screen then finishes, and
                    // the return ends the handling.
                    Intent cropIntent = new Intent(ChangeButtonImageActivity.this, CropImageUI.class);
                    cropIntent.putExtra("img_direction", data.getDataString());
                    cropIntent.putExtra("button_num", requestCode);
                    startActivity(cropIntent);
                    finish();
                    return;
                }
            }
        }

    }

    /**
     * These lifecycle overrides only delegate to Activity.
     */
    protected void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

}
