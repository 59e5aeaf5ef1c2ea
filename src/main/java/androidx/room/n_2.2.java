/*
 * Client proxy that sends the callback's one method as a binder transaction through mRemote.
 */
package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class n_2 implements IMultiInstanceInvalidationCallback {
    public IBinder mRemote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void j(String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(IMultiInstanceInvalidationCallback.DESCRIPTOR);
            parcelObtain.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY with a null reply, so transaction 1 returns at once and no
            // remote result or exception comes back.
            this.mRemote.transact(1, parcelObtain, null, 1);
        } finally {
            // The pooled parcel goes back to the pool even when transact throws.
            parcelObtain.recycle();
        }
    }
}
