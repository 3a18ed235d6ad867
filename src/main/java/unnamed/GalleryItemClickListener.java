/*
 * When a thumbnail is tapped, records its position on the fragment, turns the pager to that page
 * and tells the pager adapter its data changed.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    private final ViewPager pager;
    private final GalleryPagerAdapter adapter;
    private ImageGalleryFragment fragment;

    GalleryItemClickListener(ImageGalleryFragment parent, ViewPager galleryPager, GalleryPagerAdapter galleryAdapter) {
        fragment = parent;
        pager = galleryPager;
        adapter = galleryAdapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is stored on the fragment first, and the pager is then turned using that
        // stored value.
        fragment.selectedIndex = position;
        pager.setCurrentItem(fragment.selectedIndex);
        adapter.notifyDataSetChanged();
    }
}
