// Adapter: the fields of Universal Image Loader 1.9.5's display options builder as the app sets
// them; build() hands them on to that builder.
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * Fields reach one wrapped library builder only in build(), while bitmapConfig is passed on at
 * once; a null scale type or displayer is skipped, so that builder keeps its own setting.
 */
public final class DisplayOptionsBuilder {
    public int stubImage;
    public int imageForEmptyUri;
    public int errorImageResource;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public boolean resetViewBeforeLoading;
    public boolean considerExif;
    public ImageScaleType imageScaleType;
    public BitmapDisplayer displayer;
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public DisplayOptionsBuilder bitmapConfig(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public DisplayImageOptions build() {
        builder.showImageOnLoading(stubImage).showImageForEmptyUri(imageForEmptyUri).showImageOnFail(errorImageResource)
                .cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
                .resetViewBeforeLoading(resetViewBeforeLoading).considerExifParams(considerExif);
        if (imageScaleType != null) {
            builder.imageScaleType(imageScaleType);
        }
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }
}
