// Adapter: the fields of Universal Image Loader 1.9.5's configuration builder as the app writes
// them, with that builder's defaults; ExecutorConfig turns them into the loader's configuration.
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * Holds the library builder's defaults in public fields only, with none of its setter methods or
 * build(), so nothing here checks the values set.
 */
public final class ConfigBuilder {
    public final Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    public boolean customTaskExecutor;
    public boolean customTaskExecutorForCachedImages;
    public int threadPoolSize = 3;
    public int threadPriority = Thread.NORM_PRIORITY - 2;
    public QueueProcessingType tasksProcessingOrder = QueueProcessingType.FIFO;
    public boolean denyCacheImageMultipleSizesInMemory;
    public long diskCacheSize;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public MemoryCache memoryCache;
    public ImageDownloader imageDownloader;
    public ImageDecoder imageDecoder;
    public DisplayImageOptions defaultDisplayOptions;
    public boolean writeLogs;

    public ConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
