/*
 * Holds the files and open input streams of one cache entry's snapshot; close closes each stream
 * quietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class SnapshotReader implements Closeable {

    private final InputStream streams[];
    File files[];

    /**
     * Only the files and streams are kept; the cache, key, sequence number and lengths are not
     * stored.
     */
    SnapshotReader(DiskLruCache diskLruCache, String key, long sequenceNumber, File files[], InputStream streams[], long lengths[]) {
        this.files = files;
        this.streams = streams;
    }

    @Override
    public final void close() {
        for(InputStream inputStream : streams) {
            IoUtils.closeQuietly(inputStream);
        }
    }
}
