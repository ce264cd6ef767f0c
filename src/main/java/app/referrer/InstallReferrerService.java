/*
 * Declares a Binder interface with one call that sends a Bundle to a remote service and gets a
 * Bundle back. asInterface takes an IBinder and returns the local object when it lives in this
 * process and implements this interface; otherwise it wraps the binder in the proxy. The proxy
 * writes an interface token and the request into a Parcel and makes a blocking transaction. It
 * then rethrows any exception the service wrote and reads the optional reply Bundle.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
    public static abstract class InstallReferrerStub extends Binder implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) return null;
            // The descriptor must match the token the proxy writes, so both sides name the same
            // interface.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if ((localInterface != null) && (localInterface instanceof InstallReferrerService))
                return (InstallReferrerService) localInterface;
            // A binder from another process, or of another type, gets wrapped; a null binder has
            // already returned null.
            return new InstallReferrerProxy(iBinder);
        }
        public static class InstallReferrerProxy implements InstallReferrerService {
            public IBinder remote;
            public InstallReferrerProxy(IBinder iBinder) {
                remote = iBinder;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // A 1 before the Bundle marks it as present, and the reply uses the same flag.
                    // The bundle must not be null, since writeToParcel is called on it.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // The first call code with flags 0 makes a blocking call that returns once the
                    // reply is filled.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Any exception the service wrote into the reply is rethrown here, before the
                    // result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    // Both parcels go back to the pool whether the call returns a Bundle, returns
                    // null or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
