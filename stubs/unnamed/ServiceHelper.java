package unnamed;

import android.content.Context;

/**
 * Stand-in of the cross-promotion library's service (no promotion service here): there is nothing
 * to prepare and no app list that could ever change, so the callback is never called.
 */
public final class ServiceHelper {

	public static void prepareLock(Context context) {
	}

	public static void registerAppsCallback(Context context, AppsRefreshCallback callback) {
	}
}
