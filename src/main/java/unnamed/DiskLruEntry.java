/*
 * Holds one cache key's state: a length for each value index, whether it is readable, its current
 * editor and a sequence number. It reads and writes the lengths as journal text and names each
 * index's clean file and dirty file in the cache directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class DiskLruEntry {

    final String key;
    final long lengths[];
    boolean readable;
    DiskLruEditor currentEditor;
    long sequenceNumber;
    private DiskLruCache cache;

    DiskLruEntry(DiskLruCache diskLruCache, String key) {
        cache = diskLruCache;
        this.key = key;
        lengths = new long[diskLruCache.valueCount];
    }

    /**
     * Puts a space before each length, e.g. lengths {12, 0} give " 12 0".
     */
    public final String getLengthsString() {
        StringBuilder result = new StringBuilder();
        for(long length : lengths) {
            result.append(' ').append(length);
        }
        return result.toString();
    }

    void setLengths(String lenStrs[]) throws IOException {
        // The count must equal the cache's value count; a wrong count or a non-numeric field is
        // reported as an unexpected journal line.
        if(lenStrs.length != cache.valueCount)
            throw invalidLengths(lenStrs);

        try {
            int i = 0;

            for(; i < lenStrs.length; i++)
                lengths[i] = Long.parseLong(lenStrs[i]);
        }
        catch (NumberFormatException e) {
            throw invalidLengths(lenStrs);
        }
    }

    /**
     * Always throws; the IOException return type only lets callers write throw
     * invalidLengths(...).
     */
    private static IOException invalidLengths(String lenStrs[]) throws IOException {
        throw new IOException((new StringBuilder()).append("unexpected journal line: ").append(Arrays.toString(lenStrs)).toString());
    }

    public final File getCleanFile(int i) {
        return new File(cache.directory, (new StringBuilder()).append(key).append(".").append(i).toString());
    }

    /**
     * The dirty name is the clean name plus ".tmp", e.g. key a, index 0 gives "a.0" and "a.0.tmp".
     */
    public final File getDirtyFile(int i) {
        return new File(cache.directory, (new StringBuilder()).append(key).append(".").append(i).append(".tmp").toString());
    }
}
