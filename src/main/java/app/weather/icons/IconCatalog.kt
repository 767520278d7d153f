package app.weather.icons

/**
 * The icon of a weather code, as the forecasts keep it: its drawable.
 */
object IconCatalog {
    fun iconFor(code: Int): Int = IconCodeMapper.map(code)
}
