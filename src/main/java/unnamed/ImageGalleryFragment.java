package unnamed;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quavelix.yassinfo.R;

import java.io.IOException;

public class ImageGalleryFragment extends Fragment {
    private Gallery thumbnailGallery;
    /**
     * The thumbnail position last tapped, written by the item click listener.
     */
    int selectedIndex = 0;
    String[] imageNames = null;
    SharedPreferences prefs;
    String[] imageUrls;
    /**
     * Replaced by each new pager page; each load listener keeps its own reference.
     */
    ProgressBar loadingBar;
    DisplayImageOptions displayOptions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AssetManager assetManager = getActivity().getAssets();

        try {
            imageNames = assetManager.list("imagebackground");
            Log.d("bbbbbbbbb","" + imageNames );
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageUrls = new String[imageNames.length];

        int i = 0;

        while(i < imageNames.length) {
            imageUrls[i] = "assets://imagebackground/" + imageNames[i];
            i++;
        }

        Log.e("SIZE", "size" + imageUrls.length);

        // Loads show ic_empty while pending and ic_error for an empty URI. They are cached in
        // memory and on disk, scaled exactly, decoded as RGB_565 at two bytes per pixel with no
        // alpha, and faded in over 300 ms after the view is reset.
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        builder.stubImage = R.drawable.ic_empty;
        builder.imageForEmptyUri = R.drawable.ic_error;
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.imageScaleType = ImageScaleType.EXACTLY;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.resetViewBeforeLoading = true;
        builder.displayer = new FadeInBitmapDisplayer(300);
        displayOptions = builder.build();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_image_pager, container, false);

        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
        thumbnailGallery = (Gallery)rootView.findViewById(R.id.gallery123);

        GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(this);
        pager.setAdapter(pagerAdapter);

        GalleryThumbAdapter thumbnailAdapter = new GalleryThumbAdapter(this, getActivity());
        thumbnailGallery.setAdapter(thumbnailAdapter);

        // The click listener needs both the pager and its adapter, to turn pages and to refresh
        // them.
        thumbnailGallery.setOnItemClickListener(new GalleryItemClickListener(this, pager, pagerAdapter));
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
