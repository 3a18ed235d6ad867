/*
 * Keeps a ten-entry LRU bitmap map backed by a shared soft-reference map, plus a handler and a
 * task that empties both maps. It also offers a helper that decodes a bundled background at
 * reduced size.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ThumbnailLoader {

    final HashMap bitmapLru;
    final Handler handler;
    final Runnable clearCacheTask;
    /**
     * Static, so all loaders share it; concurrent, because evictions from any loader's map land
     * here.
     */
    static final ConcurrentHashMap softBitmapCache = new ConcurrentHashMap(5);

    public ThumbnailLoader() {
        LoadingStrategy loadingStrategy = LoadingStrategy.CORRECT;
        bitmapLru = new LruBitmapCache(this, 5, 0.75F, true);
        handler = new Handler();
        clearCacheTask = new ClearCacheRunnable(this);
    }

    public static Bitmap loadAssetBitmap(String imageName, Context context) {
        Bitmap bitmap = null;
        AssetManager assets = context.getAssets();

        InputStream in = null;
        try {
            in = assets.open("imagebackground/" + imageName + ".jpg");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps every fourth pixel in each direction, e.g. a 1000x800 image decodes to
            // 250x200, one sixteenth of the pixels.
            options.inSampleSize = 4;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
        }
        catch(Exception e) {
            // On any failure the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }
}
