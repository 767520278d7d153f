// Two-argument lambdas that the shrinker merged into kotlinx.coroutines' lambda class, under the name the
// decompiled files use: kinds 7 and 8 are the item checks of the list diffs (new item, old item).
package T7;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Object, Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    public final Object j(Object newItem, Object oldItem) {
        switch (this.kind) {
            case 7:
            case 8:
                return Boolean.valueOf(Objects.equals(newItem, oldItem));
            default:
                throw new IllegalStateException("T7.q_2 kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object newItem, Object oldItem) {
        return j(newItem, oldItem);
    }
}
