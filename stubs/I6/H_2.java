// kotlin.collections' listOf(element) and the promotion library's ad list, under the name the decompiled files use (H_2.C, H_2.o).
package I6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class H_2 {
    /** The promotion library's ads to show (a label, b description, c title, d title fallback); none is served. */
    public static List<Ad> o;
    /** The promotion library's icon cache directory. */
    public static Object g;

    private H_2() {
    }

    public static final class Ad {
        public String a;
        public String b;
        public String c;
        public String d;
    }

    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }
}
