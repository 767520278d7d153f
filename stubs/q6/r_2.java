// kotlin.collections.EmptyList, under the name the decompiled files use (r_2.z).
package q6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static final List z = CollectionsKt.emptyList();

    private r_2() {
    }
}
