/*
 * Access-ordered map from URL to bitmap that keeps at most ten entries. Each evicted bitmap moves
 * into the loader's shared soft-reference cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

final class LruBitmapCache extends LinkedHashMap {

    LruBitmapCache(ThumbnailLoader thumbnailloader, int capacity, float factor, boolean flag) {
        // The constructor arguments are ignored; true selects access order, so the least recently
        // read entry is the eldest.
        super(5, 0.75F, true);
    }

    // Bitmaps evicted from the hard cache are kept in the soft-reference cache
    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        boolean flag;

        if(size() > 10) {
            String urlOfOldestBitmap = (String)eldest.getKey();
            Bitmap oldestBitmap = (Bitmap)eldest.getValue();

            ThumbnailLoader.softBitmapCache.put(urlOfOldestBitmap, new SoftReference(oldestBitmap));
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
