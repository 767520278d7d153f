/*
 * Builds an earthquake screen for one city: it reads the city id from the arguments, looks up the
 * city, then inflates a layout with a header, an earthquake map and a list. The map is set up on
 * the main dispatcher first, and then the list adapter is fed from a session flow. List item
 * actions and map marker clicks share one adapterState flow, which links the two views both ways.
 * All the work is in inflateContent, which returns null when no city matches.
 */
package app.earthquake2

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ItemActionHandler
import app.weather.util.bindFlowToAdapter
import kotlinx.coroutines.flow.Flow
import app.earthquake.SessionFactory
import app.startup.BaseWeatherFragment
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import T7.q_2
import U7.c_2

class EarthquakeFragment : BaseWeatherFragment(0) {

    override fun setupContent(view: View) {
    }

    override fun bindContent(view: View) {
    }

    override suspend fun inflateContent(
        inflater: LayoutInflater,
        layout: ConstraintLayout
    ): View? {
        // A missing arguments bundle or a missing key both give 0, which is then looked up like
        // any other id.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        // Returns before inflating anything, so no view is built for an unknown city.
        val city = y1_2.e().findItem(cityId) ?: return null

        val itemHelper = AccuHourlyContinuation(this)
        itemHelper.setMode(5)

        val content = inflater.inflate(R.layout.layout_earthquake, layout, false)
        bindHeader(content, hostActivity.getString(R.string.earthquake))
        val earthquakeMap = content.findViewById<EarthquakeMapView>(R.id.emv)
        // Suspends until the map setup has run on the main dispatcher, so the map is ready before
        // the list and marker callbacks are wired to it.
        withContext(Dispatchers.Main, AccuDailyContinuation(earthquakeMap, this, city))

        val sessionViewModel = SessionFactory.create()
        val list = content.findViewById<RecyclerView>(R.id.fenvaro_weather_earthquake_list)
        list.layoutManager = LinearLayoutManager(hostActivity)
        // Starts as null and is shared by the list's item handler and the map's marker listener.
        val adapterState = MutableStateFlow<Any?>(null)
        val mapCallback = c_2(earthquakeMap, 11, adapterState)
        val itemHandler = ItemActionHandler(itemHelper, this, adapterState, mapCallback, 1)
        list.adapter = bindFlowToAdapter(sessionViewModel as Flow<List<Any?>>, this, q_2(8), itemHandler)
        // Marker clicks reach the list through the same adapterState that the list's handler
        // passes back to the map.
        earthquakeMap.setOnMarkClickListener(c_2(list, 12, adapterState))
        return content
    }
}
