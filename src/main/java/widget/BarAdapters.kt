package widget

import app.carousel.CarouselAdapter
import app.weather.util.createAdapterWithData

/** Adapters of the air-quality bar charts. */
object BarAdapters {
    /** One bar per item, each built and bound by [binder]. */
    @JvmStatic
    fun create(items: List<Any?>, binder: (Any?) -> Any?): CarouselAdapter = createAdapterWithData(items, binder)
}
