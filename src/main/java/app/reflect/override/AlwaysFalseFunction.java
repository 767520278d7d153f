/*
 * Two-argument function that ignores both arguments and always returns false; its shared INSTANCE
 * is the callable-owner test used by OverridingUtil.areEquivalent.
 */
package app.reflect.override;

import arrays.Lambda;

import functions.BiTransformer;

public final class AlwaysFalseFunction extends Lambda implements BiTransformer {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction(2);

    public AlwaysFalseFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.FALSE;
    }
}
