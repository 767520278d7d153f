package app.weather.icons

import app.forecast.DataStores

/**
 * The icon of a weather code by its resource name, as the forecasts keep it.
 */
object IconCatalog {
    fun iconFor(code: Int): String =
        DataStores.getModuleContext().resources.getResourceEntryName(IconCodeMapper.map(code))
}
