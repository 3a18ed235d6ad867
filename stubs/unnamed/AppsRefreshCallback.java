package unnamed;

/**
 * Stand-in of the cross-promotion library's callback (no promotion service here): told when the
 * list of promoted apps changes.
 */
public interface AppsRefreshCallback {
	void refreshApps();
}
