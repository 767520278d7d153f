// Google Play services' safe-parcel creators (a merged kind group) under their shrunk name; kind 11 reads the AppSet name/value pair.
package T2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableNameValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class q_2 implements Parcelable.Creator {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // A field that is missing from the parcel leaves name null and value 0.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is the name and field 2 the int. Fields may come in any order, and a
            // repeated field keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded size, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableNameValue(name, value);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableNameValue[size];
    }
}
