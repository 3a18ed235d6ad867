package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Persists images under string keys; the boolean results report whether a save succeeded.
 */
public interface ImageStore {
    boolean saveBitmap(String str, Bitmap bitmap) throws IOException;

    boolean saveStream(String str, InputStream inputStream, OutputTarget outputTarget) throws IOException;

    File fileFor(String str);
}
