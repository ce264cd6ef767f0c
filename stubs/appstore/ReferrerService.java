/*
 * Stand-in for the app store's install-referrer service, the other side of
 * app.referrer.InstallReferrerService: for code 1 it reads the request in the order that
 * InstallReferrerProxy writes it and replies as the proxy reads it, with a Bundle of the referrer
 * that it was given, or with none when it was given none.
 */
package appstore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.InstallReferrerService;

public class ReferrerService extends InstallReferrerService.InstallReferrerStub {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    public final String referrer;

    public ReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) {
        if (referrer == null) return null;
        Bundle answer = new Bundle();
        // Only install_referrer is put in the answer; the Play Store's service also returns the
        // referrer click and install-begin timestamps.
        answer.putString("install_referrer", referrer);
        return answer;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        Bundle answer = getInstallReferrer(request);
        reply.writeNoException();
        if (answer == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
        }
        return true;
    }
}
