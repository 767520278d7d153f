// kotlin-reflect's ClassLiteralValue, under the name the decompiled files use.
package u7;

import p7.b_2;

public final class f_2 {
    public final b_2 classId;
    public final int arrayNestedness;

    public f_2(b_2 classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
