/*
 * When run, empties both thumbnail caches: the owner's hard LRU map and the soft-reference map
 * that all loaders share.
 */
package unnamed;

final class ClearCacheRunnable implements Runnable {

    private ThumbnailLoader owner;

    ClearCacheRunnable(ThumbnailLoader thumbnailLoader) {
        owner = thumbnailLoader;
    }

    @Override
    public final void run() {
        owner.bitmapLru.clear();
        ThumbnailLoader.softBitmapCache.clear();
    }
}
