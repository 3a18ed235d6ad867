/*
 * Reports image load results for one pager page. On failure it maps the library's failure type to
 * a short toast message. On either failure or success it hides that page's loading bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageLoadErrorListener extends SimpleImageLoadingListener {
	private ImagePagerAdapter adapter;
	// The bar of the page being built now; the fragment's field moves on to the next page.
	private ProgressBar progressBar;

	/**
	 * Must be constructed after instantiateItem assigns fragment.progressBar for this page,
	 * because the constructor reads that field once.
	 */
	ImageLoadErrorListener(ImagePagerAdapter adapter) {
		this.adapter = adapter;
		this.progressBar = adapter.fragment.progressBar;
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		String message = null;

		switch (failReason.getType()) {
			case IO_ERROR:
				message = "Input/Output error";
				break;
			case DECODING_ERROR:
				message = "Image can't be decoded";
				break;
			case NETWORK_DENIED:
				message = "Downloads are denied";
				break;
			case OUT_OF_MEMORY:
				message = "Out Of Memory error";
				break;
			case UNKNOWN:
				message = "Unknown error";
				break;
		}

		Toast.makeText(adapter.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();

		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

}
