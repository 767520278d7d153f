package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Small helpers of the widget renderer.
 */
object CommonUtils {
    /** The first count values of flow. */
    @JvmStatic
    fun <T> limit(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
