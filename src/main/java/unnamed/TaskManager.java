/*
 * Holds shared state for image loading built on the Universal Image Loader factory. It keeps a
 * synchronized map from an ImageAware id to a string, a per-string lock table, three atomic flags,
 * a monitor object and three executors. The I/O and network executors come from the configuration,
 * and refreshExecutors replaces a non-custom one with a new pool after it has been shut down. The
 * main executor always comes from createTaskDistributor, so refreshExecutors never touches it.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

final class TaskManager {
  /**
   * Keys are Integer ids from ImageAware.getId, so two targets with the same id share one entry.
   * getValue returns null when nothing is stored for an id.
   */
  final Map cache = Collections.synchronizedMap(new HashMap());
  /**
   * This map is not synchronized itself; all access goes through the synchronized getLock.
   */
  private final Map locks = new WeakHashMap();
  final AtomicBoolean started = new AtomicBoolean(false);
  final AtomicBoolean paused = new AtomicBoolean(false);
  final AtomicBoolean stopped = new AtomicBoolean(false);
  final Object lock = new Object();
  final ExecutorConfig config;
  Executor ioExecutor;
  Executor networkExecutor;
  Executor mainExecutor;

  TaskManager(ExecutorConfig config) {
    this.config = config;
    ioExecutor = config.ioExecutor;
    networkExecutor = config.networkExecutor;
    mainExecutor = DefaultConfigurationFactory.createTaskDistributor();
  }

  // Replaces executors that were shut down, unless the configuration supplied them itself.
  void refreshExecutors() {
    // The cast requires a non-custom executor to be an ExecutorService; any other type throws
    // ClassCastException here.
    if (!config.customIoExecutor && ((ExecutorService) ioExecutor).isShutdown()) {
      ioExecutor = createExecutor();
    }

    if (!config.customNetworkExecutor && ((ExecutorService) networkExecutor).isShutdown()) {
      networkExecutor = createExecutor();
    }
  }

  private Executor createExecutor() {
    return DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.processingType);
  }

  final String getValue(ImageAware key) {
    return (String) this.cache.get(Integer.valueOf(key.getId()));
  }

  final void removeValue(ImageAware key) {
    this.cache.remove(Integer.valueOf(key.getId()));
  }

  /**
   * Synchronized, so two threads always get the same lock for one key; weak keys let unused
   * entries be dropped.
   */
  final synchronized ReentrantLock getLock(String key) {
    ReentrantLock lock = (ReentrantLock) this.locks.get(key);
    if (lock == null) {
      lock = new ReentrantLock();
      this.locks.put(key, lock);
    }

    return lock;
  }
}
