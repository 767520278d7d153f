package app.weather.util

import app.carousel.CarouselAdapter

/** createAdapterWithData in the receiver form the Kotlin pages call it in. */
fun List<Any?>.createAdapterWithData(viewFactory: (Any?) -> Any?): CarouselAdapter =
    createAdapterWithData(this, viewFactory)
