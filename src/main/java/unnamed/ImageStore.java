/*
 * Declares a contract for images kept under string keys: bitmaps or copied streams are saved by
 * key, and fileFor maps a key to a File.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils.CopyListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageStore {
    boolean saveBitmap(String key, Bitmap bitmap) throws IOException;

    boolean saveStream(String key, InputStream inputStream, CopyListener copyListener) throws IOException;

    File fileFor(String key);
}
