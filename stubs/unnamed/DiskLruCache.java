// Compile-only support for the copied disk-cache pieces (DiskLruEditor, DiskLruEntry,
// SnapshotReader, JournalTrimCallable): the cache they belong to, with the members they reach.
// Nothing in the app builds a cache; the work whose form the callers do not show is left abstract.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public abstract class DiskLruCache {

	/** Handed out when a dirty file cannot be opened: the bytes written to it are dropped. */
	static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

	final File directory;
	final int valueCount;
	Writer journalWriter;
	int redundantOpCount;

	protected DiskLruCache(File directory, int valueCount) {
		this.directory = directory;
		this.valueCount = valueCount;
	}

	/** Ends an edit: publishes the editor's values when success is true, else drops them. */
	abstract void completeEdit(DiskLruEditor editor, boolean success) throws IOException;

	abstract boolean remove(String key) throws IOException;

	abstract void trimToSize() throws IOException;

	abstract void trimToFileCount() throws IOException;

	abstract boolean journalRebuildRequired();

	abstract void rebuildJournal() throws IOException;
}
