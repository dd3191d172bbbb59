/*
 * Binder interface for a remote OpenID query service. Stub.asInterface returns the in-process
 * implementation when the binder has one under the interface descriptor, and otherwise wraps the
 * binder in Proxy2. Proxy2 marshals queryOpenId into a transaction and reads back a string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenIdService extends IInterface {

    class Proxy2 implements OpenIdService {

        public IBinder remote;

        public Proxy2(IBinder remote) {
            this.remote = remote;
        }


        public String queryOpenId(String callerPkg, String appId, String readToken) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(callerPkg);
                data.writeString(appId);
                data.writeString(readToken);
                // Transaction code 1 with the descriptor token and three strings in order. Any
                // exception, including a remote one rethrown by readException, is printed and
                // gives null, and both parcels are always recycled.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                data.recycle();
                reply.recycle();
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }

    abstract class Stub extends Binder implements OpenIdService {

        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if ((iInterface != null) && ((iInterface instanceof OpenIdService))) {
                return (OpenIdService) iInterface;
            }
            return new Proxy2(binder);
        }
    }
}
