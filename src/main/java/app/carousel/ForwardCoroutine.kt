/*
 * Collects source into a ForwardingCollector made from this adapter, 8 and target, suspending
 * until source completes.
 */
package app.carousel

import T7.q_2
import app.operators.ForwardingCollector
import app.carousel.CarouselAdapter as ImageFrameUnpacker
import kotlinx.coroutines.flow.Flow

internal suspend fun ImageFrameUnpacker.forward(source: Flow<Any?>, target: q_2) {
    source.collect(ForwardingCollector(this, 8, target))
}
