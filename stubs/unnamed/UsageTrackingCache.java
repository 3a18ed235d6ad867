// Adapter: Universal Image Loader 1.9.5's FuzzyKeyMemoryCache (one cached size per image) under
// the app's name.
package unnamed;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

public class UsageTrackingCache extends FuzzyKeyMemoryCache {
    public UsageTrackingCache(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
