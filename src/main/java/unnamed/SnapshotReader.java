package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

/**
 * Read handle for one entry's value streams; closing it closes them all.
 */
public final class SnapshotReader implements Closeable {

    private final InputStream streams[];
    File files[];

    /**
     * Only the files and streams are kept.
     */
    private SnapshotReader(DiskLruCache diskLruCache, String s, long l, File afile[], InputStream ainputstream[], long al[]) {
        files = afile;
        streams = ainputstream;
    }

    SnapshotReader(DiskLruCache diskLruCache, String s, long l, File afile[], InputStream ainputstream[], long al[], byte b) {
        this(diskLruCache, s, l, afile, ainputstream, al);
    }

    @Override
    public final void close() {
        InputStream ainputstream[] = streams;
        int len = ainputstream.length;

        for(int i = 0; i < len; i++) {
            InputStream inputStream = ainputstream[i];
            // Close errors are swallowed, so every stream in the array still gets closed.
            IoUtils.closeQuietly(inputStream);
        }
    }
}
