package app.geocode

/**
 * The names of one place found at a coordinate: its own name, city, region, country and country
 * code, each as the geocoder gave it (null when it gave none).
 */
class StopRecord(
    @JvmField val locationName: String?,
    @JvmField val cityName: String?,
    @JvmField val adminName: String?,
    @JvmField val countryName: String?,
    @JvmField val countryCode: String?
)
