/*
 * Turns incoming binder transactions into calls to onCustomRenderedAdLoaded, which subclasses
 * implement. Code FIRST_CALL_TRANSACTION carries the ad's binder, which becomes either an
 * in-process object or a proxy; INTERFACE_TRANSACTION answers with the descriptor; other codes go
 * to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomRenderedAdLoadedListenerStub extends Binder implements CustomRenderedAdLoadedListener {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public CustomRenderedAdLoadedListenerStub() {
        // Registers this object under the listener descriptor, so queryLocalInterface with that
        // name returns it to callers in the same process.
        attachInterface(this, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.FIRST_CALL_TRANSACTION: {
                // Rejects a parcel written for another interface descriptor before any data is
                // read.
                data.enforceInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
                IBinder binder = data.readStrongBinder();
                CustomRenderedAd customRenderedAd;
                // A null binder in the parcel reaches the listener as a null ad, not a proxy.
                if (binder == null) {
                    customRenderedAd = null;
                } else {
                    // Use the local implementation when in-process, otherwise wrap the remote binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
                    customRenderedAd = localInterface != null && localInterface instanceof CustomRenderedAd
                            ? (CustomRenderedAd) localInterface
                            : new CustomRenderedAdProxy(binder);
                }
                onCustomRenderedAdLoaded(customRenderedAd);
                // Writes the no-exception header that the caller's proxy reads from the reply.
                reply.writeNoException();
                return true;
            }
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
                return true;
            // Binder handles its own system transaction codes and returns false for unknown ones.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
