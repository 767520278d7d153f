/*
 * Parcelable holder of an IntentSender, an optional fill-in Intent and two flag ints.
 * writeToParcel writes them in exactly that order, and the reader obtained from ParcelCreator with
 * selector 8 must read them back in the same order.
 */
package app.result;

import C6.j;

import parcel.ParcelCreator;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(8);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    /**
     * The fill-in Intent may be null, and both flag values are kept as given with no checks.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        j.e(dest, "dest");
        dest.writeParcelable(this.intentSender, flags);
        // writeParcelable writes a null marker when fillInIntent is null.
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
