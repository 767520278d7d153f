// kotlin.jvm.functions.Function3, under the name the files use.
package B6;

import kotlin.jvm.functions.Function3;

public interface TriTransformer extends Function3<Object, Object, Object, Object> {
}
