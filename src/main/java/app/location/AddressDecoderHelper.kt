package app.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.io.IOException

/**
 * Blocking reverse geocoding of one fix: up to 30 addresses as the geocoder gives them, or null
 * when the lookup fails.
 */
class AddressDecoderHelper(private val geocoder: Geocoder, private val location: Location) {
    @Suppress("DEPRECATION")
    fun requestLocationUpdates(): List<Address>? = try {
        geocoder.getFromLocation(location.latitude, location.longitude, 30)
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
