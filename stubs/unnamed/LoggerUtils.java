// Adapter: hands the app's loader warnings on to Universal Image Loader 1.9.5's log utility.
package unnamed;

import com.nostra13.universalimageloader.utils.L;

public final class LoggerUtils {
    public static void warn(String message) {
        L.w(message);
    }
}
