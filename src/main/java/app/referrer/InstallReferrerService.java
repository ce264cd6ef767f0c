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
        /**
         * A null binder gives null. A binder in this process is returned as is; any other binder
         * is wrapped in a proxy that marshals each call.
         */
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) return null;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if ((localInterface != null) && (localInterface instanceof InstallReferrerService))
                return (InstallReferrerService) localInterface;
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
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    // Order is descriptor token, then 1 to mark a present bundle, then the bundle;
                    // the receiving side reads in the same order. bundle must not be null.
                    parcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    // The first call code with flags 0 makes a blocking call that returns once the
                    // reply is filled.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, parcel2, 0);
                    // Rethrows an exception sent back by the remote side before any reply data is
                    // read.
                    parcel2.readException();
                    // A leading 0 in the reply means no bundle was returned.
                    if (parcel2.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(parcel2);
                    }
                    return null;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
