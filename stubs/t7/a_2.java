// kotlin-reflect's CapturedType, under the name the decompiled files use.
package t7;

import G7.A_2;
import G7.H_2;
import G7.K_2;
import G7.N_2;

public final class a_2 implements A_2 {
    public final N_2 typeProjection;
    public final b_2 constructor;
    public final boolean isMarkedNullable;
    public final H_2 attributes;

    public a_2(N_2 typeProjection, b_2 constructor, boolean isMarkedNullable, H_2 attributes) {
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = attributes;
    }

    @Override
    public K_2 c0() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return isMarkedNullable;
    }
}
