// Stand-in for the ads SDK's proxy of a custom-rendered ad living in another process: it only
// holds the remote binder (compile-only binder pieces).
package unnamed;

import android.os.IBinder;

public final class CustomRenderedAdProxy implements CustomRenderedAd {

	private final IBinder remote;

	public CustomRenderedAdProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}
}
