/*
 * Drives the background gallery screens through Robolectric activity controllers. It checks which
 * bundled picture each pager page shows and what the page's set button stores. Pages load their
 * bitmaps off the main thread, so tests poll with await, which idles the main looper between short
 * sleeps. The page helper then picks the pager child at a given position once its image view holds
 * a 90-pixel-wide bitmap. Shown pictures are compared with the asset by the pixel at (45, 80).
 * Results are read back from the preferences file, the latest toast and a shadow that captures the
 * bitmap passed to WallpaperManager.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;

import com.quavelix.yassinfo.gallery.GalleryBackground;
import com.quavelix.yassinfo.gallery.GalleryMainActivity;
import com.quavelix.yassinfo.gallery.HomeScreenBackground;
import com.quavelix.yassinfo.gallery.SimpleImageActivity;
import com.quavelix.yassinfo.gallery.WallpaperHomeImageActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImageGalleryFragment;

/** The bundled-background gallery and the home-screen wallpaper pager. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Opens the preferences file the app's screens read and write, so seeded keys such as
	 * deviceimagebackground are seen by activities built afterwards.
	 */
	private SharedPreferences prefs() {
		return app.getSharedPreferences("com.quavelix.yassinfo_preferences", Context.MODE_PRIVATE);
	}

	/** Idles the main looper until the loader's threads have delivered what is awaited. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// Gives up after 500 rounds of about 10 ms, roughly five seconds, without failing; a
		// timeout shows up only in whatever the caller checks next. Idling lets results posted
		// from loader threads reach the views, and the sleep gives those threads time to finish.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** Centre pixel of a bundled image, decoded here. */
	private int assetPixel(String name) throws Exception {
		// Samples the same point that shownPixel reads, so two equal ints mean the page shows this
		// asset's packed ARGB colour at that spot.
		return BitmapFactory.decodeStream(app.getAssets().open("imagebackground/" + name)).getPixel(45, 80);
	}

	private static int shownPixel(View page) {
		Drawable d = ((ImageView) page.findViewById(R.id.image)).getDrawable();
		// Yields 0 while the view has no bitmap or holds a bitmap of another width, such as a
		// placeholder; callers treat 0 as not loaded yet. A picture whose sampled pixel is itself
		// 0 would also count as not loaded.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 90
				? ((BitmapDrawable) d).getBitmap().getPixel(45, 80) : 0;
	}

	/** The page at a position, once the loader has shown the bundled image there. */
	private static View page(ViewPager pager, int position) throws InterruptedException {
		// A one-element array lets the lambda hand the view back, since a lambda can only capture
		// effectively final locals.
		View[] found = new View[1];
		await(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				View c = pager.getChildAt(i);
				// ViewPager lays pages side by side, one pager width apart, so position p sits at
				// left p × width; for position 2 in a 480-pixel pager that is 960. The off-screen
				// neighbours the pager keeps can be found the same way.
				if (c.getLeft() == position * pager.getWidth() && shownPixel(c) != 0) {
					found[0] = c;
				}
			}
			return found[0] != null;
		});
		// Null if no matching page appeared within await's limit.
		return found[0];
	}

	/**
	 * Keeps the bitmap set as the system wallpaper. Robolectric 4.18.1's own wallpaper shadow names an
	 * SDK 36 type and can't load under SDK 35.
	 */
	@Implements(WallpaperManager.class)
	public static class WallpaperShadow {
		/**
		 * Static so a test can read the captured bitmap without extracting the shadow instance.
		 */
		static Bitmap system;

		@Implementation
		protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
			// Only requests that include the system flag are recorded; a lock-screen-only call
			// leaves system unchanged. The returned int stands in the place of the wallpaper id
			// the real method reports.
			if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
				system = bitmap;
			}
			return 1;
		}
	}

	private static ViewPager pager(FragmentActivity a) {
		return (ViewPager) a.findViewById(R.id.pager);
	}

	@Test
	public void backgroundPreferenceOpensGalleryAndSetsBundledBackground() throws Exception {
		// Seeds a device-picture path so the test can check that choosing a bundled image blanks
		// it to the empty string.
		prefs().edit().putString("deviceimagebackground", "/sdcard/heartls_wallpaper/gallery.png").commit();
		Wallpaper wallpaper = Robolectric.buildActivity(Wallpaper.class).setup().get();
		ListView list = wallpaper.getListView();
		// The row is found by key rather than by position, and the click goes through the list so
		// the screen's own preference click handling runs.
		for (int i = 0; i < list.getCount(); i++) {
			if ("background".equals(((android.preference.Preference) list.getItemAtPosition(i)).getKey())) {
				list.performItemClick(null, i, i);
			}
		}
		Intent toGallery = shadowOf(wallpaper).getNextStartedActivity();
		assertEquals(GalleryBackground.class.getName(), toGallery.getComponent().getClassName());
		GalleryBackground start = Robolectric.buildActivity(GalleryBackground.class, toGallery).setup().get();
		// GalleryBackground only forwards: it starts the gallery and finishes at once, and the
		// intent it started is then followed.
		assertTrue(start.isFinishing());
		SimpleImageActivity gallery = Robolectric
				.buildActivity(SimpleImageActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();

		View first = page(pager(gallery), 0);
		assertEquals(assetPixel("01.jpg"), shownPixel(first));
		assertEquals(View.GONE, first.findViewById(R.id.loading).getVisibility());
		// Tapping set on page 0 saves the file name, blanks the device path, shows the b2 toast
		// and closes the gallery.
		first.findViewById(R.id.setwallpaper).performClick();

		assertEquals("01.jpg", prefs().getString("imagebackground", null));
		assertEquals("", prefs().getString("deviceimagebackground", null));
		assertEquals(app.getString(R.string.b2), ShadowToast.getTextOfLatestToast());
		assertTrue(gallery.isFinishing());
	}

	@Test
	@Config(shadows = WallpaperShadow.class)
	public void homeScreenPagerSetsThatPageAsWallpaper() throws Exception {
		// Unlike GalleryBackground, this starter stays open after starting the pager.
		HomeScreenBackground start = Robolectric.buildActivity(HomeScreenBackground.class).setup().get();
		assertFalse(start.isFinishing());
		WallpaperHomeImageActivity home = Robolectric
				.buildActivity(WallpaperHomeImageActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();

		// Pages run in reverse listing order: the first page shows the last bundled image.
		View first = page(pager(home), 0);
		assertEquals(assetPixel("bg4.jpg"), shownPixel(first));
		assertEquals(View.GONE, first.findViewById(R.id.loading).getVisibility());
		first.findViewById(R.id.setwallpaper).performClick();

		// The shadow caught the bitmap sent for the system wallpaper; its centre pixel must match
		// the first page's asset.
		assertEquals(assetPixel("bg4.jpg"), WallpaperShadow.system.getPixel(45, 80));
		assertEquals(app.getString(R.string.b2), ShadowToast.getTextOfLatestToast());

		// This entry also forwards to SimpleImageActivity but, unlike GalleryBackground, does not
		// finish.
		GalleryMainActivity main = Robolectric.buildActivity(GalleryMainActivity.class).setup().get();
		assertEquals(SimpleImageActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.isFinishing());
	}

	@Test
	public void failedLoadToastsItsReasonAndHidesTheSpinner() throws Exception {
		SimpleImageActivity gallery = Robolectric.buildActivity(SimpleImageActivity.class).setup().get();
		// A listed picture that can't be read: the page past the ones already built points at it.
		Field urls = ImageGalleryFragment.class.getDeclaredField("imageUrls");
		// imageUrls is not public; writing into the array it holds changes entry 5 without
		// replacing the field.
		urls.setAccessible(true);
		((String[]) urls.get(gallery.getSupportFragmentManager().findFragmentByTag("SimpleImageFragment")))[5] =
				"assets://imagebackground/missing.jpg";
		ViewPager pager = pager(gallery);
		// With the default offscreen limit of one page, jumping to 5 builds pages 4, 5 and 6, and
		// page 5's unreadable asset makes its load fail and toast.
		pager.setCurrentItem(5);
		await(() -> ShadowToast.getLatestToast() != null);
		// Waiting for neighbours 4 and 6 to show their images makes sure their loads have settled
		// too, before every child's spinner is checked.
		page(pager, 4);
		page(pager, 6);

		// The toast carries the reason text of the failed read rather than a string resource.
		assertEquals("Input/Output error", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < pager.getChildCount(); i++) {
			assertEquals(View.GONE, pager.getChildAt(i).findViewById(R.id.loading).getVisibility());
		}
	}

	@Test
	public void thumbnailTapMovesThePagerAndSetAppliesThatPicture() throws Exception {
		SimpleImageActivity gallery = Robolectric.buildActivity(SimpleImageActivity.class).setup().get();
		Gallery thumbs = (Gallery) gallery.findViewById(R.id.gallery123);
		// The thumbnail strip lists 19 entries; changing the bundled set changes this count.
		assertEquals(19, thumbs.getCount());

		// Tapping thumbnail 7 must move the pager to item 7, which shows 08.jpg because positions
		// count from 0 and file names from 01.
		thumbs.performItemClick(null, 7, 7);

		ViewPager pager = pager(gallery);
		assertEquals(7, pager.getCurrentItem());
		View page = page(pager, 7);
		assertEquals(assetPixel("08.jpg"), shownPixel(page));
		page.findViewById(R.id.setwallpaper).performClick();
		assertEquals("08.jpg", prefs().getString("imagebackground", null));
	}
}
