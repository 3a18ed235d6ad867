// Compile-only support for the copied disk-cache pieces: closing a stream without an exception.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

final class IoUtils {

	private IoUtils() {
	}

	static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
