// kotlin-reflect's lazy default type qualifiers of a child resolver context (kinds 14 and 15), under
// the name the decompiled files use.
package C7;

import B5.b_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0 {
    public final b_2 context;
    public final int kind;
    public final Object target;

    public z_2(b_2 context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    /** The parent context's qualifiers: the stand-ins carry no qualifier annotations to add. */
    @Override
    public Object invoke() {
        Object parent = context.C;
        return parent instanceof Lazy ? ((Lazy) parent).getValue() : parent;
    }
}
