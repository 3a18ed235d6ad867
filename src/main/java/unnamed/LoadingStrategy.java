/*
 * Three named loading modes; ThumbnailLoader picks CORRECT as a local value.
 */
package unnamed;

public enum LoadingStrategy {
    NO_ASYNC_TASK,
    NO_DOWNLOADED_DRAWABLE,
    CORRECT
}
