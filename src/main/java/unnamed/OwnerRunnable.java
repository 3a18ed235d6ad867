package unnamed;

/**
 * Runnable which refreshes its owner.
 */
final class OwnerRunnable implements Runnable {

    /**
     * The owner to refresh.
     */
    private RefreshableScreen owner;

    /**
     * Instantiates a new owner runnable.
     *
     * @param refreshableActivity the owner to refresh.
     */
    OwnerRunnable(final RefreshableScreen refreshableActivity) {
        // The owner is held for the runnable's whole life; run() calls refresh on it each time it
        // is posted.
        owner = refreshableActivity;
    }

    /**
     * Refresh the owner.
     */
    @Override
    public final void run() {
        // A null owner passed in would fail here with a NullPointerException.
        owner.refresh();
    }
}
