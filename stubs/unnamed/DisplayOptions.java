// Adapter: holds the Universal Image Loader 1.9.5 display options a DisplayOptionsBuilder built.
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class DisplayOptions {
    final DisplayImageOptions options;

    DisplayOptions(DisplayImageOptions options) {
        this.options = options;
    }
}
