/*
 * Client-side binder proxy that asks a remote device-ID service for its identifier: getDeviceId
 * writes the interface token, sends transaction code 1 and reads back a string.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class DeviceIdServiceProxy implements IInterface {

    private IBinder remote;

    public DeviceIdServiceProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getDeviceId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String deviceId = null;

        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            remote.transact(1, data, reply, 0);
            // readException rethrows an error the service wrote into the reply; that error and any
            // transact failure are printed in the catch and leave deviceId null, and the finally
            // block recycles both parcels on every path.
            reply.readException();
            deviceId = reply.readString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return deviceId;
    }
}
