// kotlin.jvm.internal.PropertyReference1Impl, under the name the decompiled files use.
package C6;

import kotlin.jvm.internal.PropertyReference1Impl;

public class p_2 extends PropertyReference1Impl implements I6.x_2 {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
