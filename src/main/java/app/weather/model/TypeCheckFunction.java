/*
 * Shared one-argument function that casts its input to Z_2 and returns whether c0() yields a
 * t7.b_2. Any other input type throws ClassCastException.
 */
package app.weather.model;

import G7.Z_2;

public final class TypeCheckFunction extends C6.l_2 implements B6.b_2 {
    public static final TypeCheckFunction INSTANCE = new TypeCheckFunction(1);

    public TypeCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object k(Object o) {
        Z_2 type = (Z_2) o;
        return type.c0() instanceof t7.b_2;
    }
}
