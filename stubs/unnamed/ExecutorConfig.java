// Adapter: builds Universal Image Loader 1.9.5's configuration from a filled ConfigBuilder and
// keeps the executor settings under the names the app reads.
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * Copies the settings and builds the library configuration once, in the constructor; the pool
 * size, priority and processing order it keeps are never passed to the library builder.
 */
public final class ExecutorConfig {
    public final ImageLoaderConfiguration configuration;
    final Executor networkExecutor;
    final Executor ioExecutor;
    final boolean customNetworkExecutor;
    final boolean customIoExecutor;
    final int threadPoolSize;
    final int threadPriority;
    final QueueProcessingType processingType;

    public ExecutorConfig(ConfigBuilder builder) {
        networkExecutor = builder.taskExecutor;
        ioExecutor = builder.taskExecutorForCachedImages;
        customNetworkExecutor = builder.customTaskExecutor;
        customIoExecutor = builder.customTaskExecutorForCachedImages;
        threadPoolSize = builder.threadPoolSize;
        threadPriority = builder.threadPriority;
        processingType = builder.tasksProcessingOrder;

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(networkExecutor)
                .taskExecutorForCachedImages(ioExecutor)
                .memoryCache(builder.memoryCache)
                .diskCache(builder.diskCache)
                .imageDownloader(builder.imageDownloader)
                .imageDecoder(builder.imageDecoder)
                .defaultDisplayImageOptions(builder.defaultDisplayOptions);
        if (builder.writeLogs) {
            config.writeDebugLogs();
        }
        configuration = config.build();
    }
}
