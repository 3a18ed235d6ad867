/*
 * Robolectric tests for the key-customising screen and the crop screen it leads to. They drive
 * real clicks, then check what landed in the shared preferences file and in the preview views: the
 * shape stored and masked on every key, a picked picture cropped, saved under external storage and
 * listed in its key's slot, the style dialogs' text, colour and size values with their bounds,
 * rotation steps, and the fallback to a logo when a saved picture is gone. Helpers build a
 * two-colour picture file and answer the image picker the way the system would.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.open.crop.CropImageView4;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.StoragePaths;

/** Key shape, a picture for one key, and the date, clock and custom-text style. */
@RunWith(RobolectricTestRunner.class)
public class CustomiseTest {
    /**
     * Preview image of each key, ordered 1 to 9 and then 0.
     */
    private static final int[] IMAGES = {R.id.one_image, R.id.two_image, R.id.three_image, R.id.four_image,
            R.id.five_image, R.id.six_image, R.id.seven_image, R.id.eight_image, R.id.nine_image, R.id.zero_image};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The same preferences file the app writes, so tests can read and seed its values.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * A null intent is accepted, opening the screen as if launched directly.
     */
    private static ChangeButtonImageActivity customise(Intent intent) {
        return Robolectric.buildActivity(ChangeButtonImageActivity.class, intent).setup().get();
    }

    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Reads the private shape field through reflection to get the mask drawable a key currently
     * uses.
     */
    private static Drawable shapeOf(Activity a, int imageId) throws Exception {
        Field shape = PorterShapeImageView.class.getDeclaredField("shape");
        shape.setAccessible(true);
        return (Drawable) shape.get(a.findViewById(imageId));
    }

    /** A w x h picture file, left half red and right half blue, as a picker would return it. */
    private Uri picture(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // For w = 300 the columns 150 to 299 are blue, so the left half stays red.
        for (int x = w / 2; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, Color.BLUE);
        File f = new File(app.getCacheDir(), "pick_" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Taps key {@code keyId}, checks the picker asked for, and answers it with {@code data}. */
    private static ShadowActivity.IntentForResult pick(ChangeButtonImageActivity a, int keyId, int resultCode,
            Intent data) {
        a.findViewById(keyId).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Clearing here keeps a later getNextStartedActivity from returning the chooser instead of
        // what the result starts.
        shadowOf(a).clearNextStartedActivities();
        // The started intent is a chooser; the GET_CONTENT request it wraps is in EXTRA_INTENT.
        Intent target = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());
        // Delivers the answer to onActivityResult with the request code the screen used.
        shadowOf(a).receiveResult(asked.intent, resultCode, data);
        return asked;
    }

    private CropImageUI cropScreen(ChangeButtonImageActivity a, int keyId, Uri picture) {
        pick(a, keyId, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(a.isFinishing());
        return Robolectric.buildActivity(CropImageUI.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    private static Dialog open(Activity a, int id) {
        a.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shapeButtonsStoreTheShapeAndRemaskAllTenKeys() throws Exception {
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        // Entering through the settings screen's button checks that it starts the customising
        // screen.
        settings.findViewById(R.id.btn_change_image).performClick();
        ChangeButtonImageActivity a = customise(shadowOf(settings).getNextStartedActivity());
        // Each row: button, stored KEY_SHAPE_TYPE value, and the mask drawable every key should
        // then carry.
        int[][] shapes = {{R.id.star_btn, 4, R.drawable.star_select}, {R.id.round_btn, 1, R.drawable.round_select},
                {R.id.hex_btn, 5, R.drawable.hex_select}, {R.id.heart_btn, 3, R.drawable.heart_select}};
        for (int[] s : shapes) {
            a.findViewById(s[0]).performClick();
            assertEquals(s[1], prefs().getInt("KEY_SHAPE_TYPE", 0));
            // All ten keys must switch to the selected mask right after the tap.
            for (int image : IMAGES) assertEquals(s[2], resId(shapeOf(a, image)));
        }
    }

    @Test
    public void keyPictureIsCroppedSavedAndStoredInItsSlot() throws Exception {
        ChangeButtonImageActivity a = customise(null);
        CropImageUI crop = cropScreen(a, R.id.three_btn, picture(300, 300));
        // The crop screen is told which key it serves, here 3, through button_num.
        assertEquals(3, crop.getIntent().getIntExtra("button_num", -1));
        Bitmap framed = ((CropImageView4) crop.findViewById(R.id.cropImg)).getCroppedBitmap();
        // A 300 by 300 picture yields a 250 by 250 crop frame.
        assertEquals(250, framed.getWidth());
        assertEquals(250, framed.getHeight());

        crop.findViewById(R.id.save).performClick();
        Intent back = null;
        // The save runs on its own thread, which starts the next screen and then finishes.
        for (int i = 0; i < 500 && (back == null || !crop.isFinishing()); i++) {
            Thread.sleep(10);
            if (back == null) back = shadowOf(crop).getNextStartedActivity();
        }
        // The file is named after the key digit, so key 3 saves lockscreen_3.png.
        String path = StoragePaths.externalStorageDir + "/lockscreen_heartlockroid_photo/lockscreen_3.png";
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved picture is scaled to the keypad button size, whatever the crop frame was.
        int size = AppUtils.getKeypadButtonSize(crop);
        assertEquals(size, saved.getWidth());
        // Red at a quarter width and blue at three quarters show the picture was neither mirrored
        // nor rotated.
        assertEquals(Color.RED, saved.getPixel(size / 4, size / 2));
        assertEquals(Color.BLUE, saved.getPixel(size * 3 / 4, size / 2));
        assertTrue(crop.isFinishing());

        ChangeButtonImageActivity after = customise(back);
        // Ten colon-separated slots in key order; key 3 takes the third, the rest keep None.
        assertEquals("None:None:" + path + ":None:None:None:None:None:None:None",
                prefs().getString("list_image_btns", ""));
        Drawable shown = ((ImageView) after.findViewById(R.id.three_image)).getDrawable();
        assertEquals(size, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    @Test
    public void styleDialogsWriteTheirPrefsAndRestyleThePreview() {
        ChangeButtonImageActivity a = customise(null);
        Dialog date = open(a, R.id.datetime);
        // Picks the third date format, red, and one size step up before closing with done.
        click(date, R.id.date_format3_btn);
        click(date, R.id.red_btn);
        click(date, R.id.larger_btn);
        click(date, R.id.done_btn);
        assertFalse(date.isShowing());
        assertEquals("EEE, dd MMM yyyy", prefs().getString("KEY_DATE_FORMAT_TEXT", ""));
        assertEquals(Color.RED, prefs().getInt("KEY_DATE_TEXT_COLOR", 0));
        // Default 20 plus one larger step gives 21.
        assertEquals(21, prefs().getInt("KEY_DATE_TEXT_SIZE", 0));
        // The preview must already show today's date in the new pattern and colour.
        assertEquals(new SimpleDateFormat("EEE, dd MMM yyyy").format(new Date()), a.dateText.getText().toString());
        assertEquals(Color.RED, a.dateText.getCurrentTextColor());

        Dialog clock = open(a, R.id.img_edit_clock);
        click(clock, R.id.blue_btn);
        click(clock, R.id.smaller_btn);
        click(clock, R.id.done_btn);
        assertEquals(Color.BLUE, prefs().getInt("KEY_CLOCK_TEXT_COLOR", 0));
        // Clock default 35 minus one smaller step gives 34.
        assertEquals(34, prefs().getInt("KEY_CLOCK_TEXT_SIZE", 0));
        assertEquals(Color.BLUE, a.clock.getCurrentTextColor());

        Dialog text = open(a, R.id.custom_text);
        ((EditText) text.findViewById(R.id.customText)).setText("Hello there");
        click(text, R.id.yellow_btn);
        // Unticking visibility hides the custom text; the stored flag, read here with a default of
        // true, becomes false.
        click(text, R.id.visible_cb);
        click(text, R.id.done_btn);
        assertEquals("Hello there", prefs().getString("KEY_CUSTOM_TEXT_CONTENT", ""));
        assertEquals(Color.YELLOW, prefs().getInt("KEY_CUSTOM_TEXT_COLOR", 0));
        assertFalse(prefs().getBoolean("KEY_CUSTOM_TEXT_VISIBLE", true));
        assertEquals("Hello there", a.customText.getText().toString());
        assertEquals(View.GONE, a.customText.getVisibility());
        assertEquals(Color.YELLOW, a.customText.getCurrentTextColor());
    }

    @Test
    public void sizeButtonsStayWithinEachDialogsBoundsAndDefaultResets() {
        ChangeButtonImageActivity a = customise(null);
        // opener, pref key, lower bound, default, upper bound
        Object[][] dialogs = {{R.id.img_edit_datetime, "KEY_DATE_TEXT_SIZE", 10, 20, 30},
                {R.id.digitalClock, "KEY_CLOCK_TEXT_SIZE", 25, 35, 45},
                {R.id.img_edit_custom_text, "KEY_CUSTOM_TEXT_SIZE", 15, 25, 35}};
        for (Object[] d : dialogs) {
            String key = (String) d[1];
            Dialog dialog = open(a, (Integer) d[0]);
            // The value is written after the dialog opens, so each size button must read the
            // stored size when tapped rather than on open.
            prefs().edit().putInt(key, (Integer) d[2]).commit();
            click(dialog, R.id.smaller_btn);
            // At the lower bound a smaller step leaves the value unchanged, e.g. the date size
            // stays 10.
            assertEquals(d[2], prefs().getInt(key, 0));
            prefs().edit().putInt(key, (Integer) d[4]).commit();
            click(dialog, R.id.larger_btn);
            // Likewise at the upper bound, e.g. the clock size stays 45.
            assertEquals(d[4], prefs().getInt(key, 0));
            click(dialog, R.id.default_btn);
            // Default resets to the middle value: 20, 35 or 25.
            assertEquals(d[3], prefs().getInt(key, 0));
        }
    }

    @Test
    public void cancelledPickLeavesTheScreenAndTheSlotsAsTheyWere() {
        ChangeButtonImageActivity a = customise(null);
        ShadowActivity.IntentForResult asked = pick(a, R.id.zero_btn, Activity.RESULT_CANCELED, null);
        // The request code is the key digit, so key 0 asks with 0.
        assertEquals(0, asked.requestCode);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // All ten slots must still read None; the activity must have stored the list, since an
        // absent key would split to one empty entry and fail.
        assertTrue(Arrays.stream(prefs().getString("list_image_btns", "").split(":")).allMatch("None"::equals));
    }

    @Test
    public void rotateButtonsStepTheAngleAndWrapAt360() throws Exception {
        // A 300 by 150 picture, wider than tall, makes the rotation visible in the frame's shape.
        CropImageUI crop = cropScreen(customise(null), R.id.seven_btn, picture(300, 150));
        CropImageView4 view = (CropImageView4) crop.findViewById(R.id.cropImg);
        crop.findViewById(R.id.rotate_90).performClick();
        assertEquals(90, crop.rotationAngle);
        // shown at two thirds of its size and turned upright
        assertEquals(100, view.getCroppedBitmap().getWidth());
        // Turned 90 degrees, the 200 by 100 frame (two thirds of 300 by 150) becomes 100 by 200.
        assertEquals(200, view.getCroppedBitmap().getHeight());
        int[][] steps = {{R.id.rotate_90, 90}, {R.id.rotate_30, 30}, {R.id.rotate_15, 15}, {R.id.rotate_5, 5}};
        for (int[] s : steps) {
            // The angle field is reset directly so each step size starts its own full turn from 0.
            crop.rotationAngle = 0;
            // For the 90 button the taps give 90, 180 and 270, and the fourth wraps to 0; the 5
            // button needs 72 taps for a turn.
            for (int angle = s[1]; angle < 360; angle += s[1]) {
                crop.findViewById(s[0]).performClick();
                assertEquals(angle, crop.rotationAngle);
            }
            crop.findViewById(s[0]).performClick();
            assertEquals(0, crop.rotationAngle);
        }
        // With every full turn ended at 0, the frame is back to 200 by 100.
        assertEquals(200, view.getCroppedBitmap().getWidth());
        assertEquals(100, view.getCroppedBitmap().getHeight());
        // a step past 360 keeps its overshoot
        int[][] overshoots = {{R.id.rotate_15, 355, 10}, {R.id.rotate_30, 345, 15}, {R.id.rotate_90, 300, 30}};
        for (int[] o : overshoots) {
            // 355 + 15 = 370 becomes 10, 345 + 30 = 375 becomes 15, and 300 + 90 = 390 becomes 30:
            // 360 is taken off rather than the angle reset to 0.
            crop.rotationAngle = o[1];
            crop.findViewById(o[0]).performClick();
            assertEquals(o[2], crop.rotationAngle);
        }
    }

    @Test
    public void keyWhosePictureIsGoneFallsBackToItsLogo() throws Exception {
        File photo = new File(app.getCacheDir(), "seven.png");
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(photo));
        // Key 7 is the seventh of the ten slots.
        prefs().edit().putString("list_image_btns", "None:None:None:None:None:None:" + photo + ":None:None:None")
                .commit();
        ChangeButtonImageActivity a = customise(null);
        ImageView seven = (ImageView) a.findViewById(R.id.seven_image);
        // The screen first shows the file itself, 20 pixels wide.
        assertEquals(20, ((BitmapDrawable) seven.getDrawable()).getBitmap().getWidth());
        assertTrue(photo.delete());
        // Changing the shape redraws every key; with the file deleted, key 7 shows its built-in
        // logo_7 instead.
        a.findViewById(R.id.round_btn).performClick();
        assertEquals(R.drawable.logo_7, resId(seven.getDrawable()));
    }
}
