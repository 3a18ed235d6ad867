// Adapter: Universal Image Loader 1.9.5's DefaultConfigurationFactory under the app's name, with
// the few factory calls the app makes in its own form.
package unnamed;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;
import java.util.concurrent.Executor;

public class ExecutorFactory extends DefaultConfigurationFactory {

    /** The app's order: priority first, then pool size. */
    public static Executor createExecutor(int threadPriority, int threadPoolSize, QueueOrder order) {
        return createExecutor(threadPoolSize, threadPriority, QueueProcessingType.valueOf(order.name()));
    }

    public static Executor createDefaultExecutor() {
        return createTaskDistributor();
    }

    public static Comparator<String> createCacheKeyComparator() {
        return MemoryCacheUtils.createFuzzyKeyComparator();
    }
}
