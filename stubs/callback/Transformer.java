// kotlin.jvm.functions.Function1, under the name the files use.
package callback;

import kotlin.jvm.functions.Function1;

public interface Transformer<P, R> extends Function1<P, R> {
}
