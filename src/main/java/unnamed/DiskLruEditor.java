/*
 * Edits one disk-cache entry. newOutputStream returns a stream for each value index that writes to
 * the entry's dirty file, and commit or abort end the edit through the cache. Write failures are
 * recorded in hasErrors by the wrapping stream. commit then completes the edit as failed and
 * removes the key.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskLruEditor {

    private DiskLruCache cache;
    final DiskLruEntry entry;
    final boolean written[];
    boolean hasErrors;

    DiskLruEditor(DiskLruCache diskLruCache, DiskLruEntry diskLruEntry) {
        cache = diskLruCache;
        entry = diskLruEntry;
        // Only an entry that is not yet readable tracks which value indexes were written; for an
        // existing entry the array stays null.
        written = entry.readable ? null : new boolean[cache.valueCount];
    }

    public final OutputStream newOutputStream(int index) {
        FileOutputStream oStream;

        synchronized(cache) {
            // Only the entry's current editor may open streams; an editor that was already
            // completed or replaced fails here.
            if(entry.currentEditor != this)
                throw new IllegalStateException();

            if(!entry.readable)
                written[index] = true;

            File dirty = entry.getDirtyFile(index);

            try {
                oStream = new FileOutputStream(dirty);
            } catch(FileNotFoundException e1) {
                // The cache directory may have been deleted; recreate it and retry once
                cache.directory.mkdirs();
                try {
                    oStream = new FileOutputStream(dirty);
                } catch(FileNotFoundException e2) {
                    // If the file still cannot be opened, returns the cache's shared null stream
                    // instead of throwing.
                    return DiskLruCache.NULL_OUTPUT_STREAM;
                }
            }

            // Wrapped so that I/O errors set hasErrors instead of reaching the caller.
            return new FaultHidingOutputStream(this, oStream);
        }
    }

    public final void commit() throws IOException {
        // A failed edit is completed as unsuccessful, and the key is then removed from the cache.
        if (hasErrors) {
            cache.completeEdit(this, false);
            cache.remove(entry.key);
        }
        else
            cache.completeEdit(this, true);
    }

    public final void abort() throws IOException {
        cache.completeEdit(this, false);
    }
}
