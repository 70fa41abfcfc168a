/*
 * Client-side binder proxy that forwards invalidated table names to a remote callback. It writes
 * the interface token and the table array into a pooled Parcel, sends transaction 1 one-way with
 * no reply, and recycles the Parcel.
 */
package app.invalidation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {
    /**
     * Must be assigned before asBinder or onInvalidated is used.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidated(String[] tables) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
            obtain.writeStringArray(tables);
            this.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
