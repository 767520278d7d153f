// kotlin-reflect's override strategy that collects the fake overrides of a Java class, under the name
// the decompiled files use.
package b7;

import java.util.Collection;

public final class a_2 {
    public final C7.l_2 errorReporter;
    public final Collection result;
    public final boolean isStaticContext;

    public a_2(C7.l_2 errorReporter, Collection result, boolean isStaticContext) {
        this.errorReporter = errorReporter;
        this.result = result;
        this.isStaticContext = isStaticContext;
    }
}
