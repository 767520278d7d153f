// kotlin.jvm.functions.Function2, under the name the files use.
package app.functional;

import kotlin.jvm.functions.Function2;

public interface BiTransformer extends Function2<Object, Object, Object> {
}
