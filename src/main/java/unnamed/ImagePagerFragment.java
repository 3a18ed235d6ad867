/*
 * Lists the bundled background images in the imagebackground asset folder and shows them in a
 * swipeable pager. onCreate builds the asset URLs and the shared display options before
 * onCreateView hands the fragment to ImagePagerAdapter. That adapter reads imageUrls,
 * displayOptions, assetNames and context, and it writes progressBar. The URL array is reversed
 * relative to assetNames, so a page position maps back to its asset at index length - 1 -
 * position.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.quavelix.yassinfo.R;

import java.io.IOException;

public class ImagePagerFragment extends Fragment {

	String[] imageUrls;
	DisplayImageOptions displayOptions;
	/**
	 * Holds the bar of the most recently instantiated page; the adapter sets it, not this
	 * fragment.
	 */
	ProgressBar progressBar;
    String[] assetNames=null;
    Context context;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AssetManager assetManager = getActivity().getAssets();
		context=getActivity();

		try {
			assetNames = assetManager.list("imagebackground");
			Log.d("bbbbbbbbb",""+assetNames);
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageUrls = new String[assetNames.length];
		// fill the URL array in reverse order of the asset listing
		int i = assetNames.length-1;
		for (int j =0;j<assetNames.length;j++)
		{
			imageUrls[i]="assets://imagebackground/"+assetNames[j];
			i--;
		}
		Log.e("SIZE","size"+imageUrls.length);

		// These options cache in memory and on disk, scale exactly to the target, decode as
		// RGB_565 and respect EXIF orientation. They fade images in over 300 ms and show
		// placeholder drawables for empty or failed URIs.
		DisplayOptionsBuilder displayOptionsBuilder = new DisplayOptionsBuilder();
		displayOptionsBuilder.imageForEmptyUri = R.drawable.ic_empty;
		displayOptionsBuilder.errorImageResource = R.drawable.ic_error;
		displayOptionsBuilder.cacheOnDisk = true;
		displayOptionsBuilder.cacheInMemory = true;
		displayOptionsBuilder.imageScaleType = ImageScaleType.EXACTLY;
		displayOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
		displayOptionsBuilder.considerExif = true;
		displayOptionsBuilder.displayer = new FadeInBitmapDisplayer(300);
		displayOptions = displayOptionsBuilder.build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fr_image_pager, container, false);
		ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
		rootView.findViewById(R.id.gallery1);
		pager.setAdapter(new ImagePagerAdapter(this));
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle b)
	{
		super.onActivityCreated(b);
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
  
}
