/*
 * Supplies one pager page for each image URL of the fragment. Each page inflates a layout and
 * starts an asynchronous load with the fragment's display options and a listener that drives the
 * page's progress bar. It also wires a set-background button to that page's position. A destroyed
 * page's view is removed from the container.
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

final class GalleryPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    ImageGalleryFragment fragment;

    GalleryPagerAdapter(ImageGalleryFragment parent) {
        super();
        fragment = parent;
        inflater = LayoutInflater.from(fragment.getActivity());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return fragment.imageUrls.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);

        assert imageLayout != null;

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        Button setWallpaperButton = (Button)imageLayout.findViewById(R.id.setwallpaper);
        // The bar is placed on the fragment before the listener is built, because the listener's
        // constructor copies it from there.
        fragment.loadingBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(fragment.imageUrls[position], imageView, fragment.displayOptions, new GalleryImageLoadListener(this));

        // The position is captured per page, so each button saves its own page's image.
        setWallpaperButton.setOnClickListener(new SetBackgroundClickListener(this, position));
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page's key object is its root view, the one instantiateItem returns.
        return view.equals(object);
    }
}
