/*
 * Robolectric tests of the two ways to choose a background, each checked through the
 * imagebackground and deviceimagebackground prefs. The first path goes from the settings button to
 * the Wallpaper screen, then to its devicebackground item, and then to a picture returned by a
 * content picker. The second goes from the bundled-image grid to ActivityBgImageChoose and its set
 * button. The tests show that choosing by one path clears the other key to "", and that a
 * cancelled pick changes nothing.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelix.yassinfo.gallery.ActivityBgImageChoose;
import com.quavelix.yassinfo.gallery.MyActivityGrid;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Background from a device picture, and the grid chooser of bundled backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Opened by name so that the tests see the same file the activities write.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
	}

	/** Settings button to the Wallpaper screen, then a tap on `devicebackground`. */
	private Intent pick;

	/**
	 * Gets to the picker as a user would: it opens the main settings screen, clicks the wallpaper
	 * button, builds Wallpaper from the intent that was started, finds the devicebackground
	 * preference in the list adapter and clicks its row.
	 */
	private Wallpaper pickFromWallpaperScreen() {
		MainPreferenceActivity main = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
		main.findViewById(R.id.btn_change_wallpaper).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(Wallpaper.class.getName(), opened.getComponent().getClassName());
		Wallpaper w = Robolectric.buildActivity(Wallpaper.class, opened).setup().get();
		ListView list = w.getListView();
		// If the key appears more than once, the last match wins, because the loop does not stop
		// at the first one.
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof Preference
					&& "devicebackground".equals(((Preference) item).getKey())) {
				position = i;
			}
		}
		list.performItemClick(null, position, position);
		// The request intent is kept, because receiveResult finds the pending request by matching
		// this exact intent.
		pick = shadowOf(w).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		return w;
	}

	@Test
	public void devicePictureIsScaledSavedAndBecomesTheBackground() throws Exception {
		// A bundled name is stored first, so the test can see it cleared to "" once a device
		// picture is chosen.
		prefs().edit().putString("imagebackground", "03.jpg").commit();
		Wallpaper w = pickFromWallpaperScreen();
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		// The picture is 2000 x 3000 and filled with one colour, so any scaling keeps the centre
		// pixel at 0xFF336699.
		Bitmap made = Bitmap.createBitmap(2000, 3000, Bitmap.Config.ARGB_8888);
		made.eraseColor(0xFF336699);
		FileOutputStream out = new FileOutputStream(picture);
		made.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		// The picture is saved under external storage at heartls_wallpaper/gallery.png, and that
		// path is what the pref must hold.
		File saved = new File(Environment.getExternalStorageDirectory(), "heartls_wallpaper/gallery.png");
		assertEquals(saved.getPath(), prefs().getString("deviceimagebackground", null));
		assertEquals("", prefs().getString("imagebackground", null));
		Bitmap stored = BitmapFactory.decodeFile(saved.getPath());
		// Both sides are smaller than the source, which shows that the picture was scaled down
		// before it was saved.
		assertTrue(stored.getWidth() < 2000 && stored.getHeight() < 3000);
		assertEquals(0xFF336699, stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2));
		assertEquals(w.getString(R.string.d1), ShadowToast.getTextOfLatestToast());
		assertTrue(w.isFinishing());
	}

	@Test
	public void cancelledPickWritesNothing() {
		// Both keys hold values beforehand, so a cancelled pick can be seen to leave them
		// untouched.
		prefs().edit().putString("imagebackground", "03.jpg").putString("deviceimagebackground", "x").commit();
		Wallpaper w = pickFromWallpaperScreen();
		// A cancelled result carries no data Intent, so null is passed.
		shadowOf(w).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("03.jpg", prefs().getString("imagebackground", null));
		assertEquals("x", prefs().getString("deviceimagebackground", null));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(w.isFinishing());
	}

	@Test
	public void gridCellOpensChooserAndSetStoresThatBundledImage() {
		// A device picture path is stored first, to check that choosing a bundled image clears it
		// to "".
		prefs().edit().putString("deviceimagebackground", "/sdcard/heartls_wallpaper/gallery.png").commit();
		MyActivityGrid grid = Robolectric.buildActivity(MyActivityGrid.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid_products);
		assertEquals(18, gridView.getAdapter().getCount());
		// Idling lets the grid lay out its children, so that getChildAt(4) returns a view.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Orange", ((TextView) gridView.getChildAt(4).findViewById(R.id.title)).getText().toString());
		assertNotNull(((ImageView) gridView.getChildAt(4).findViewById(R.id.image)).getDrawable());

		gridView.performItemClick(gridView.getChildAt(4), 4, 4);
		Intent opened = shadowOf(grid).getNextStartedActivity();
		assertEquals(ActivityBgImageChoose.class.getName(), opened.getComponent().getClassName());
		// For this cell, position 4 sends the file name 05.jpg, one higher than the position.
		assertEquals("05.jpg", opened.getStringExtra("EXTRA_IMAGE_NAME"));

		ActivityBgImageChoose chooser = Robolectric.buildActivity(ActivityBgImageChoose.class, opened).setup().get();
		assertNotNull(((ImageView) chooser.findViewById(R.id.img_unlock)).getDrawable());
		// The set button stores the bundled name, clears the device path, shows the b4 toast and
		// finishes the chooser.
		chooser.findViewById(R.id.buttonSetWall).performClick();
		assertEquals("05.jpg", prefs().getString("imagebackground", null));
		assertEquals("", prefs().getString("deviceimagebackground", null));
		assertEquals(chooser.getString(R.string.b4), ShadowToast.getTextOfLatestToast());
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void draggingTheGridMarksItScrolling() {
		MyActivityGrid grid = Robolectric.buildActivity(MyActivityGrid.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.grid_products);
		shadowOf(Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis();
		// The finger moves from y=300 to 200 and then to 100, a 200 px drag, which is far more
		// than the touch slop, so the grid starts scrolling.
		gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
		gridView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
		gridView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
		// scrolling is the activity's own field, set while the grid is being dragged.
		assertTrue(grid.scrolling);
	}
}
