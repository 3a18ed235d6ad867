/*
 * Sets up Universal Image Loader once per process in onCreate. It writes a ConfigBuilder's fields
 * directly: three threads, LIFO task order, one memory entry per image, hash-based disk file
 * names, a 50 MiB disk cache, and logging on. Every field still null then gets the library's
 * default. The builder is wrapped in ExecutorConfig, whose configuration is passed to
 * ImageLoader.getInstance().init. getInstance returns this object once onCreate has run.
 */
package com.quavelix.yassinfo.gallery;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import unnamed.ConfigBuilder;
import unnamed.DisplayOptionsBuilder;
import unnamed.ExecutorConfig;

/**
 * Application entry point that configures the shared ImageLoader once for the whole process.
 */
public class UILApplication extends Application {
    /**
     * Assigned first in onCreate, so it is null before the application object is created.
     */
    private static UILApplication instance;

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        UILApplication.instance = this;
        super.onCreate();
        // Create global configuration and initialize the image loader with this configuration
        Context context = this.getApplicationContext();

        ConfigBuilder builder = new ConfigBuilder(context);
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPoolSize = 3;

        // Makes the memory cache get wrapped in FuzzyKeyMemoryCache further down, which keeps only
        // one size of each image in memory.
        builder.denyCacheImageMultipleSizesInMemory = true;

        HashCodeFileNameGenerator newDiskCacheFileNameGenerator = new HashCodeFileNameGenerator();
        if (builder.diskCache != null) {
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = newDiskCacheFileNameGenerator;

        if (builder.diskCache != null) {
            L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 50 × 1024 × 1024 = 52,428,800 bytes. This product fits in an int before it is widened to
        // long.
        long newDiskCacheSize = 50 * 1024 * 1024;
        builder.diskCacheSize = newDiskCacheSize;

        // With LIFO, the newest requests are served first, for example the images visible after a
        // fast scroll.
        QueueProcessingType newTasksProcessingOrder = QueueProcessingType.LIFO;
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.tasksProcessingOrder = newTasksProcessingOrder;

        boolean writeLogs = true;
        builder.writeLogs = writeLogs;
        /*
         * ----------initialize config-------------
         */

        // fill the fields that were not set with defaults
        if (builder.taskExecutor == null) {
            builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority,
                    builder.tasksProcessingOrder);
        } else {
            builder.customTaskExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize,
                    builder.threadPriority, builder.tasksProcessingOrder);
        } else {
            builder.customTaskExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = DefaultConfigurationFactory.createFileNameGenerator();
            }
            // The disk cache gets the chosen file name generator, the 50 MiB size, and a file
            // count of 0.
            builder.diskCache = DefaultConfigurationFactory.createDiskCache(builder.context, builder.diskCacheFileNameGenerator,
                    builder.diskCacheSize, 0);
        }
        if (builder.memoryCache == null) {
            // A size of 0 leaves the library to pick its default memory-cache size.
            builder.memoryCache = DefaultConfigurationFactory.createMemoryCache(builder.context, 0);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // The wrap is applied after the default step, so it covers whichever memory cache
            // ended up in the builder.
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (builder.imageDownloader == null) {
            builder.imageDownloader = DefaultConfigurationFactory.createImageDownloader(builder.context);
        }
        if (builder.imageDecoder == null) {
            // The decoder is created with writeLogs, so that flag has to be set before this step.
            builder.imageDecoder = DefaultConfigurationFactory.createImageDecoder(builder.writeLogs);
        }
        if (builder.defaultDisplayOptions == null) {
            builder.defaultDisplayOptions = new DisplayOptionsBuilder().build();
        }

        // build
        ExecutorConfig config = new ExecutorConfig(builder);
        // init
        ImageLoader.getInstance().init(config.configuration);
    }

    public static UILApplication getInstance() {
        return instance;
    }
}
