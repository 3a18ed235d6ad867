package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.quavelix.yassinfo.R;

import java.io.IOException;

final class SetWallpaperClickListener implements View.OnClickListener {
	private ImagePagerAdapter adapter;
	private final int position;

	SetWallpaperClickListener(ImagePagerAdapter adapter1,int position1) {
		adapter = adapter1;
		position = position1;
	}

	@Override
	public final void onClick(View view) {
		 try {
			Drawable d = Drawable.createFromStream(adapter.fragment.context.getAssets().open("imagebackground/" + adapter.fragment.assetNames[adapter.fragment.assetNames.length - 1 - position]), null);
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.fragment.context);
			Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
			wallpaperManager.setBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Toast.makeText(adapter.fragment.getActivity(), adapter.fragment.getString(R.string.b2), Toast.LENGTH_SHORT).show();
		adapter.fragment.getActivity().finish();
	}
}
