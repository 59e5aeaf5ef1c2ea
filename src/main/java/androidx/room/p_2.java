package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class p_2 implements IMultiInstanceInvalidationService {
    public IBinder mRemote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void I(String[] strArr, int id) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            // The receiver reads the parcel in sequence, so the int must come before the array to
            // match its reads.
            parcelObtain.writeInt(id);
            parcelObtain.writeStringArray(strArr);
            // Flag 1 makes this call one-way with no reply parcel, so remote errors are not
            // reported here.
            this.mRemote.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final int o(IMultiInstanceInvalidationCallback callback, String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            parcelObtain.writeString(str);
            // Flag 0 makes the call synchronous, so this thread blocks until the remote side
            // writes its reply.
            this.mRemote.transact(1, parcelObtain, parcelObtain2, 0);
            // An exception written by the remote side is rethrown here, before the int result is
            // read.
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            // Both parcels are recycled on every path, including when transact or readException
            // throws.
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public final void Q(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(IMultiInstanceInvalidationService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            // Here the callback goes before the int, which is the reverse of I's order, so the
            // sides must agree per code.
            parcelObtain.writeInt(id);
            this.mRemote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
