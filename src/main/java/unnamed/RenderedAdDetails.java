/*
 * Binder interface that reads a rendered ad's aspect ratio, media content and URI, possibly across
 * processes.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface RenderedAdDetails extends IInterface {
    double getAspectRatio() throws RemoteException;

    MediaContent getMediaContent() throws RemoteException;

    Uri getUri() throws RemoteException;
}
