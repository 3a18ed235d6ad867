// Adapter: receives Universal Image Loader 1.9.5's loading callbacks and hands them on in the
// short forms the app's listeners override.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class LoadingListener implements ImageLoadingListener {

    public void onLoadingStarted() {
    }

    public void onLoadingFailed(LoadException exception) {
    }

    public void onLoadingComplete() {
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        onLoadingStarted();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        onLoadingFailed(new LoadException(failReason));
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        onLoadingComplete();
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }
}
