// kotlin-reflect's DescriptorKindFilter, under the name the decompiled files use.
package z7;

public final class f_2 {
    /** DescriptorKindFilter.ALL. */
    public static final f_2 m = new f_2(-1);

    public final int kindMask;

    public f_2(int kindMask) {
        this.kindMask = kindMask;
    }
}
