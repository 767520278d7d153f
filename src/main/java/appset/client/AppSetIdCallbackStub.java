/*
 * Binder endpoint that receives the AppSet id result and completes the waiting task held by its
 * CallbackHolder. Only transaction 1 is handled. It reads an optional Status and an optional
 * name/value pair. It then fails the task when the status code is positive and sets the pair as
 * the result otherwise.
 */
package appset.client;

import app.tasks.CallbackHolder;
import app.tasks.ResultTask;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.ApiException;
import app.api.InstallException;
import app.parcel.NameValue;
import app.parcel.ParcelableNameValue;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final CallbackHolder callback;

    public AppSetIdCallbackStub(CallbackHolder callbackHolder) {
        super();
        this.callback = callbackHolder;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        NameValue nameValue;
        // Codes above IBinder.LAST_CALL_TRANSACTION (16777215) are system transactions and go to
        // Binder.onTransact first. Lower codes must carry this callback's interface token.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (i != 1) {
            return false;
        }
        // transaction 1 carries a Status followed by the optional result
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i3 = AppSettings.defaultValue;
        // Each optional parcelable is preceded by an int flag, where 0 means null, so the sender
        // must write the Status and then the pair in exactly this layout.
        Status status = parcel.readInt() == 0 ? null : (Status) creator.createFromParcel(parcel);
        Parcelable.Creator<ParcelableNameValue> creator2 = ParcelableNameValue.CREATOR;
        ParcelableNameValue parcelableNameValue = parcel.readInt() == 0 ? null : (ParcelableNameValue) creator2.createFromParcel(parcel);
        if (parcelableNameValue == null) {
            nameValue = null;
        } else {
            nameValue = new NameValue(parcelableNameValue.name, parcelableNameValue.value);
        }
        int i4 = status.getStatusCode();
        ResultTask appSetIdTaskWrapper = this.callback.source;
        if (i4 > 0) {
            // A status with a resolution becomes an InstallException, and any other positive code
            // becomes an ApiException. A code of 0 or below delivers the pair, which is null when
            // its flag was 0.
            appSetIdTaskWrapper.setException(status.getResolution() != null ? new InstallException(status) : new ApiException(status));
        } else {
            appSetIdTaskWrapper.setResult(nameValue);
        }
        return true;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
