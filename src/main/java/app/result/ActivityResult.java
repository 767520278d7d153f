/*
 * Parcelable pair of a result code and an optional Intent. writeToParcel and the Parcel
 * constructor must stay in step: an int code, an int presence flag, then the Intent only when the
 * flag is 1. CREATOR comes from ParcelCreator with selector 7.
 */
package app.result;

import parcel.ParcelCreator;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(7);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // -1 and 0 print as RESULT_OK and RESULT_CANCELED, the Activity constants; any other code
        // prints as its number, e.g. 5 gives resultCode=5.
        return "ActivityResult{resultCode=" + (this.resultCode != -1 ? this.resultCode != 0 ? String.valueOf(this.resultCode) : "RESULT_CANCELED" : "RESULT_OK") + ", data=" + this.data + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // Flag 0 marks a null Intent, so reading back sets data to null without reading any
        // Intent.
        dest.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
