/*
 * Supplies ViewPager pages, one per entry in the fragment's imageUrls. Each page is inflated with
 * an image, a set-wallpaper button and a loading bar. It starts an asynchronous load through the
 * singleton ImageLoader and wires the button to that page's position.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelix.yassinfo.R;

final class ImagePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	ImagePagerFragment fragment;
	ImagePagerAdapter(ImagePagerFragment fragment) {
		super();
		this.fragment=fragment;
		inflater = LayoutInflater.from(fragment.getActivity());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return fragment.imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
		assert imageLayout != null;
		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		Button setwallpaper = (Button) imageLayout.findViewById(R.id.setwallpaper);
		// Assigning the shared field before the listener is created lets the listener capture this
		// page's bar rather than another page's.
		fragment.progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
		ImageLoader.getInstance().displayImage(fragment.imageUrls[position], imageView, fragment.displayOptions, new ImageLoadErrorListener(this));
		setwallpaper.setOnClickListener(new SetWallpaperClickListener(this, position));

		// The inflated root is both added to the container and returned as the page key, so
		// isViewFromObject can match it by equality and destroyItem can remove it as a View.
		view.addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

}
