// kotlinx.coroutines' flow internals (b = the NULL marker, b() = withContextUndispatched), under the name the
// decompiled files use. Kotlin, because its Kotlin caller calls b() as a suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package X7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched

object c_2 {
    @JvmField
    val b: Any = NULL

    suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: C_2): Any? =
        withContextUndispatched(context, value, countOrElement as Any, block as suspend (Any?) -> Any?)
}
