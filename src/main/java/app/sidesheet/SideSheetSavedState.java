/*
 * Carries a side sheet's state int through saved instance state. The behavior constructor captures
 * getState() over an empty superstate, writeToParcel appends the int after the superclass data,
 * and the Parcel constructor reads it back in that same order.
 */
package app.sidesheet;

import C.g_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must come after the superclass has read its part, matching the order used in
        // writeToParcel.
        this.sheetState = parcel.readInt();
    }

    @Override // Z.b_2
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sheetState);
    }

    public SideSheetSavedState(SideSheetBehavior<?> sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        // Captures the state as it stands at save time.
        this.sheetState = sideSheetBehavior.getState();
    }

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new g_2(6);

}
