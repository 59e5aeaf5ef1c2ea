package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * p_2 writes this token first in every transaction, so it must match the remote stub's.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void I(String[] strArr, int id) throws RemoteException;

    void Q(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException;

    int o(IMultiInstanceInvalidationCallback callback, String str) throws RemoteException;
}
