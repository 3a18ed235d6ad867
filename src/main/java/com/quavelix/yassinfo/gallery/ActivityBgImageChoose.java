/*
 * Previews one bundled background image, read from the assets folder "imagebackground/" under the
 * name in the EXTRA_IMAGE_NAME extra. A missing or empty name falls back to "01.jpg". The set
 * button passes this activity to ApplyAssetBackgroundListener. The static getPreferences and
 * setPreferences expose the preference field to other classes.
 */
package com.quavelix.yassinfo.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.quavelix.yassinfo.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ApplyAssetBackgroundListener;

public class ActivityBgImageChoose extends Activity {
	private SharedPreferences preferences;

	public Context context = null;
	public Activity activity = null;
	private int sourceIndex = 0;
	private Bitmap bitmap = null;
	public String imageName = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bg_image_choose);
		context = this;
		activity = this;
		preferences = getSharedPreferences("com.quavelix.yassinfo_preferences", Activity.MODE_PRIVATE);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			imageName = bundle.getString("EXTRA_IMAGE_NAME");
		}

		if (imageName == null || imageName.equals("")) {
			imageName = "01.jpg";
		}

		ImageView unlockImage = (ImageView) findViewById(R.id.img_unlock);
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		try {
			// A missing asset throws IOException, which is printed. The bitmap then stays null and
			// the image view keeps its layout default.
			InputStream stream = this.getAssets().open("imagebackground/" + imageName);
			Drawable drawable = Drawable.createFromStream(stream, null);
			stream.close();
			// The decoded bitmap is kept in the field so it can be shown below.
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (bitmap != null) {
			unlockImage.setImageBitmap(bitmap);
		}
		Button btnSetWall = (Button) findViewById(R.id.buttonSetWall);
		btnSetWall.setOnClickListener(new ApplyAssetBackgroundListener(this));
	}

	public static SharedPreferences getPreferences(ActivityBgImageChoose a) {
		return a.preferences;
	}

	public static void setPreferences(
			ActivityBgImageChoose activityBgImageChoose,
			SharedPreferences preferences) {
		activityBgImageChoose.preferences = preferences;
	}

}
