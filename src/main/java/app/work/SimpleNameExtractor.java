/*
 * A function object that maps a ConstraintController to the simple name of its runtime class;
 * SIMPLE_NAME is the single shared instance.
 */
package app.work;

import B6.b_2;
import C6.j;
import C6.l_2;
import androidx.work.impl.constraints.controllers.ConstraintController;

public final class SimpleNameExtractor extends l_2 implements b_2
{
    public static final SimpleNameExtractor SIMPLE_NAME;
    
    static {
        SIMPLE_NAME = new SimpleNameExtractor(1);
    }

    public SimpleNameExtractor(final int i) {
        super(i);
    }
    
    @Override
    public final Object k(final Object o) {
        final ConstraintController item = (ConstraintController)o;
        j.e(item, "it");
        // For an anonymous controller class getSimpleName returns an empty string.
        return item.getClass().getSimpleName();
    }
}
