package app.search

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.maps.model.LatLng
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.management.MapSearchActivity
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView
import kotlinx.coroutines.launch

/**
 * Returns Nothing because collecting a StateFlow never completes; only cancellation ends it.
 */
private suspend fun MapSearchActivity.mapSetup(): Nothing {
    setContentView(R.layout.activity_map_search)
    val map: OptimizedLocationMapView = findViewById(R.id.mapView)
    map.setLifecycleOwner(this)
    // With no saved cities, centerFlow is left unchanged.
    y1_2.e().snapshotItems().firstOrNull()?.run {
        location.run {
            map.centerFlow.value = LatLng(latitude, longitude)
        }
    }
    findViewById<OptimizedTextView>(R.id.if_map_search_search_tv)
        .setOnClickListener {
            lifecycleScope.launch {
                // Uses the value current at click time.
                mapSearch(map.resultStateFlow.value)
            }
        }
    val locationFlow: OptimizedTextView = findViewById(R.id.location_name_with_coordinates)
    map.resultStateFlow.collect {
        locationFlow.text = getLocationName(it)
    }
}
