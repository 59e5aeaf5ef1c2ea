/*
 * Binder interface with one method taking a string array. Its descriptor replaces every '$' with
 * '.'.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void j(String[] strArr) throws RemoteException;
}
