package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the page's progress bar while its image loads; reports a failed load with a short toast.
 */
final class GalleryImageLoadListener extends SimpleImageLoadingListener {

    private GalleryPagerAdapter adapter;
    // The bar of the page being built now; the fragment's field moves on to the next page.
    private ProgressBar loadingBar;

    GalleryImageLoadListener(GalleryPagerAdapter parent) {
        super();
        adapter = parent;
        loadingBar = adapter.fragment.loadingBar;
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String msg = null;

        // Maps each error type to a fixed message shown to the user.
        switch (failReason.getType()) {
            case IO_ERROR:
                msg = "Input/Output error";
                break;

            case DECODING_ERROR:
                msg = "Image can't be decoded";
                break;

            case NETWORK_DENIED:
                msg = "Downloads are denied";
                break;

            case OUT_OF_MEMORY:
                msg = "Out Of Memory error";
                break;

            case UNKNOWN:
                msg = "Unknown error";
                break;
        }

        Toast.makeText(adapter.fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // The bar shows while the image loads and is hidden when it finishes or fails.
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        loadingBar.setVisibility(View.GONE);
    }
}
