package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in of the cross-promotion library (no promotion service here): it promotes no apps and
 * never holds the user back with an exit offer.
 */
public final class AppsHelper {

	public static ArrayList<AppInfo> listApps(Context context) {
		return new ArrayList<AppInfo>();
	}

	public static boolean isLockActive(Context context, int type) {
		return false;
	}
}
