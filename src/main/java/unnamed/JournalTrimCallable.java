/*
 * Under the cache's lock, trims the disk cache to its size and file-count limits. If the cache
 * reports that a rebuild is needed, it then rebuilds the journal and resets the
 * redundant-operation count.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

final class JournalTrimCallable implements Callable {

    private DiskLruCache cache;

    JournalTrimCallable(DiskLruCache diskLruCache) {
        cache = diskLruCache;
    }

    @Override
    public final Object call() throws IOException {
        return trimJournal();
    }

    private Void trimJournal() throws IOException {
        // Locking on the cache keeps the trim from interleaving with editor work, which
        // synchronizes on the same object.
        synchronized(cache) {
            // Nothing to do once the cache is closed
            if(cache.journalWriter == null)
                return null;
            else {
                cache.trimToSize();
                cache.trimToFileCount();

                if(cache.journalRebuildRequired()) {
                    cache.rebuildJournal();
                    cache.redundantOpCount = 0;
                }
                return null;
            }
        }
    }
}
