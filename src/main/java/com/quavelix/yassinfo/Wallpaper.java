/*
 * Preference screen offering two wallpaper sources, each handled by its own listener class. The
 * "back" item is removed from its category but still given a listener. When a picked image returns
 * under request 1002, it is scaled to the screen, saved as one PNG on external storage, and its
 * path is stored under "deviceimagebackground" while "imagebackground" is emptied. If any step
 * throws, the picked content Uri string is stored instead, and the screen closes either way.
 */
package com.quavelix.yassinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppUtils;
import unnamed.WallpaperBackClickListener;
import unnamed.WallpaperGalleryClickListener;
import unnamed.DeviceBackgroundClickListener;

@SuppressWarnings("deprecation")
public class Wallpaper extends PreferenceActivity {
	private SharedPreferences preferences;
	public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper);
        addPreferencesFromResource(R.xml.wallpaper_preference);

		context = this;
        Preference backgroundPreference = findPreference("background");
        Preference back = findPreference("back");
        Preference deviceBackgroundPreference = findPreference("devicebackground");

        PreferenceCategory mDialogCat;
        mDialogCat = (PreferenceCategory) findPreference("category");
        // Only hides the item from the category. The listener set below still attaches to the same
        // object.
        mDialogCat.removePreference(back);

		// The same preference file the main settings screen uses.
		preferences = getSharedPreferences("com.quavelix.yassinfo_preferences", MODE_PRIVATE);
		// wallpaper
		deviceBackgroundPreference.setOnPreferenceClickListener(new DeviceBackgroundClickListener(this));
		// background
		backgroundPreference.setOnPreferenceClickListener(new WallpaperGalleryClickListener(this));

		back.setOnPreferenceClickListener(new WallpaperBackClickListener(this));

		this.getIntent().getStringExtra("img_direction_after_crop");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 1002:
			// Without both an intent and a Uri, nothing is stored and the screen stays open. A
			// non-OK result that does carry data still reaches finish below.
			if (data != null && data.getData() != null) {
				if (resultCode == RESULT_OK) {
					DisplayMetrics dm = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm);
					// The screen's pixel size is passed as the width and height bounds for loading
					// the picked image.
					int maxHeight = dm.heightPixels;
					int maxWidth = dm.widthPixels;
					Uri imgUri = Uri.parse(data.getDataString());
					Bitmap myBitmap;
					try {
						myBitmap = AppUtils.loadScaledBitmap(this, imgUri, maxWidth, maxHeight);
						String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "heartls_wallpaper";

						File file = new File(path);
						// The mkdirs result is not checked. If the folder cannot be made,
						// FileOutputStream throws and the catch stores the Uri instead.
						if (!file.exists()) {
							file.mkdirs();
						}

						File f = new File(file, "gallery.png");
						// Each pick replaces the single file gallery.png, so only the latest image
						// is kept on disk.
						if (f.exists()) {
							f.delete();
						}

						FileOutputStream fos = new FileOutputStream(f);
						try {
							// PNG is lossless, so the quality value 100 has no effect on the
							// output.
							myBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
							fos.flush();
						} finally {
							// The finally block closes the stream even when compress or flush
							// throws.
							fos.close();
						}

						String resultPath = path + File.separator + "gallery.png";
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString("deviceimagebackground", resultPath);
						editor.putString("imagebackground", "");
						editor.commit();

						Toast.makeText(this, getString(R.string.d1), Toast.LENGTH_SHORT).show();

					} catch (Exception e) {
						// fall back to storing the picked image's uri
						SharedPreferences.Editor editor = preferences.edit();
						editor.putString("deviceimagebackground", data.getDataString());
						editor.putString("imagebackground", "");
						editor.commit();
						Toast.makeText(this, getString(R.string.d1), Toast.LENGTH_SHORT).show();
					}
				}
				// Runs for any result that carried data, whether the save succeeded, fell back, or
				// the result was not OK.
				finish();
				onBackPressed();
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
