/*
 * Immutable pair of a name and an int value that can be written to a Parcel as a safe-parcelable,
 * with the name passed under number 1 and the value under number 2.
 */
package app.parcel;

import T0.s_2;

import T2.q_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableNameValue extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public final String name;
    public final int value;

    public ParcelableNameValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = s_2.K(dest, 20293);
        s_2.F(dest, 1, this.name);
        s_2.M(dest, 2, 4);
        // The int goes straight onto the parcel after the call that takes 2 and 4, so these two
        // steps must stay adjacent and in this order.
        dest.writeInt(this.value);
        s_2.L(dest, start);
    }

    public static final Parcelable.Creator<ParcelableNameValue> CREATOR = new q_2(11);

}
