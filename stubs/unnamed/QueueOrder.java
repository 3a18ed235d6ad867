// Adapter: Universal Image Loader 1.9.5's QueueProcessingType under the app's name.
package unnamed;

public enum QueueOrder {
    FIFO, LIFO
}
