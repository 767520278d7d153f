/*
 * Collects source into a ValueCollector made from 5 and this adapter, suspending until source
 * completes.
 */
package app.carousel

import app.moon.DashBinder as ValueCollector
import app.carousel.CarouselAdapter as ImageFrameUnpacker
import kotlinx.coroutines.flow.Flow

internal suspend fun ImageFrameUnpacker.sendSignal(source: Flow<Any?>) {
    source.collect(ValueCollector(5, this))
}
