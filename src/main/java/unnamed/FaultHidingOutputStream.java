/*
 * Wraps an editor's file stream so that write, flush and close never throw IOException. Any
 * failure instead sets the editor's hasErrors flag, which the editor's commit checks.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class FaultHidingOutputStream extends FilterOutputStream {

    private DiskLruEditor editor;

    FaultHidingOutputStream(DiskLruEditor diskLruEditor, OutputStream outputStream) {
        super(outputStream);
        editor = diskLruEditor;
    }

    @Override
    public final void write(int oneByte) {
        try {
            out.write(oneByte);
            return;
        }
        catch (IOException e) {
            editor.hasErrors = true;
        }
    }

    /**
     * Overriding the array write passes the whole range in one call; FilterOutputStream's default
     * would write it byte by byte.
     */
    @Override
    public final void write(byte data[], int offset, int length) {
        try {
            out.write(data, offset, length);
            return;
        }
        catch (IOException e) {
            editor.hasErrors = true;
        }
    }

    @Override
    public final void close() {
        try {
            out.close();
            return;
        }
        catch (IOException e) {
            editor.hasErrors = true;
        }
    }

    @Override
    public final void flush() {
        try {
            out.flush();
            return;
        }
        catch (IOException e) {
            editor.hasErrors = true;
        }
    }
}
