/*
 * Sets the system wallpaper from the bundled asset behind one pager page, then confirms with a
 * toast and finishes the activity.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.R;

import java.io.IOException;
import java.io.InputStream;

final class SetWallpaperClickListener implements View.OnClickListener {
	private ImagePagerAdapter adapter;
	private final int position;

	SetWallpaperClickListener(ImagePagerAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		 try {
			// The position is mapped back through the reversed URL order: with three assets, page
			// 0 opens assetNames[2].
			InputStream in = adapter.fragment.context.getAssets().open("imagebackground/" + adapter.fragment.assetNames[adapter.fragment.assetNames.length - 1 - position]);
			Drawable d = Drawable.createFromStream(in, null);
			in.close();
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.fragment.context);
			Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
			// setBitmap can also throw IOException, which the same catch handles.
			wallpaperManager.setBitmap(bitmap);
		} catch (IOException e) {
			// Nothing was set: no toast, and the screen stays open.
			e.printStackTrace();
			return;
		}
		Toast.makeText(adapter.fragment.getActivity(), adapter.fragment.getString(R.string.b2), Toast.LENGTH_SHORT).show();
		adapter.fragment.getActivity().finish();
	}
}
