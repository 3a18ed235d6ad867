// Adapter: Universal Image Loader 1.9.5's fade-in bitmap displayer under the app's name.
package unnamed;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class FadeInDisplayer extends FadeInBitmapDisplayer {
    public FadeInDisplayer(int durationMillis) {
        super(durationMillis);
    }
}
