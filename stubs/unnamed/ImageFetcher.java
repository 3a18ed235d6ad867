// Adapter handing the app's image fetcher calls on to Universal Image Loader 1.9.5's ImageLoader.
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class ImageFetcher {
    private static final ImageFetcher instance = new ImageFetcher();

    public static ImageFetcher getInstance() {
        return instance;
    }

    public void init(ExecutorConfig config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    public void display(String uri, ImageView view, DisplayOptions options, LoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
    }
}
