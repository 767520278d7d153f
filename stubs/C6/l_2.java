// kotlin.jvm.internal.Lambda, under the name the decompiled files use.
package C6;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
