package data

/**
 * A city's weather now as the main-page boxes show it (model.WeatherDataImpl): the hour that
 * holds now with its items.
 */
interface WeatherData
