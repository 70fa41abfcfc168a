/*
 * Binder interface for a callback that receives the names of invalidated tables.
 */
package app.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;
}
