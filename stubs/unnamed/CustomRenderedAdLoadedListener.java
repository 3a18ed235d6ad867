// Stand-in for the ads SDK's binder interface told when a custom-rendered ad has loaded
// (compile-only binder pieces).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomRenderedAdLoadedListener extends IInterface {

	void onCustomRenderedAdLoaded(CustomRenderedAd customRenderedAd) throws RemoteException;
}
