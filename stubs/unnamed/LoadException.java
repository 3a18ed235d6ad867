// Adapter: Universal Image Loader 1.9.5's FailReason as the app reads it, by its type.
package unnamed;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class LoadException {
    public final FailReason.FailType type;

    LoadException(FailReason reason) {
        type = reason.getType();
    }
}
