// androidx.activity's parcel creators (a merged kind group) under the name the decompiled files use: 7 ActivityResult, 8 IntentSenderRequest.
package parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

/**
 * Any kind other than 7 falls to the default branch, so it builds an IntentSenderRequest instead
 * of failing.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7:
                return new ActivityResult(parcel);
            default:
                // Parcel values come back in the order they were written: the sender, the fill-in
                // intent, then two ints, which Java's left-to-right argument evaluation passes as
                // the constructor's third and fourth arguments.
                IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent fillIn = parcel.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(sender, fillIn, parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new ActivityResult[size];
            default:
                return new IntentSenderRequest[size];
        }
    }
}
