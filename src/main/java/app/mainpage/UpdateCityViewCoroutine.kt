package app.mainpage

import android.view.View
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.first

internal suspend fun OpenWeatherSection.updateCityView(view: View) {
    // Reads one value only, so this view is not refreshed on later city changes.
    val cityWeather = host.flowHelper.first()
    y1_2.C(view, cityWeather)
}
