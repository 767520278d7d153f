/*
 * Draws each quake list onto the map it was paired with. Significant quakes from the last 24 hours
 * get a circle plus a bitmap icon showing their magnitude; all other quakes get a circle only.
 * Icons are drawn on the caller's dispatcher, while every map call switches to Main. The progress
 * indicator is hidden after the significant quakes and before the minor circles are added.
 */
package app.earthquake

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.GoogleMap as MapController
import java.util.Locale

/**
 * Stage 2: a [FlowCollector] sink on the quake list paired with its map.  Owns every
 * map call made for a quake list.
 *
 * Colors are extracted from [EarthquakeData.color] as ARGB int:
 *   stroke = alpha 0xAA + same RGB
 *   fill   = alpha 0x4D + same RGB
 */
class MarkerRenderer(val map: EarthquakeMapView) :
    FlowCollector<Pair<List<EarthquakeData>, MapController>> {

    override suspend fun emit(value: Pair<List<EarthquakeData>, MapController>) {
        addMarkers(value)
    }

    suspend fun addMarkers(value: Pair<List<EarthquakeData>, MapController>) {
        val quakes = value.first
        val mapController = value.second
        val significant = mutableListOf<EarthquakeData>()
        val minor = mutableListOf<EarthquakeData>()
        // Quakes of magnitude >= 4.5 from the past 24 hours get a marker icon,
        // all others only a circle.
        for (eq in quakes) {
            // The clock is read once per quake; a quake counts as recent when now falls in [time,
            // time + 24 h).
            val now = System.currentTimeMillis()
            if (eq.significant && (eq.time until (eq.time + 24 * oneHourInMilliseconds)).contains(now)) {
                significant += eq
                continue
            }

            minor += eq
        }

        val pixelSizeFactor = 0.424f

        for (eq in significant) {
            // Map EarthquakeData.color (Int) → MapSDK-compatible ARGB values.
            val rgb = eq.color and 0x00FFFFFF
            // Keeps the RGB and replaces the alpha, so color 0xFFFF8431 gives stroke 0xAAFF8431
            // and fill 0x4DFF8431. Only 0xAA000000 needs toInt, because it exceeds Int range.
            val strokeColor = rgb or 0xAA000000.toInt()
            val fillColor = rgb or 0x4D000000

            val magnitude = "${String.format(Locale.US, "%.2f", eq.magnitude)}"

            val tooltipIconIndex = EarthquakeMapView.DEFAULT_INDEX

            // The icon bitmap is 35% of a 166 by 124 dp box, converted to pixels by the view.
            val toolTipWidth = (map.dpToPx(166) * 0.35f).toInt()
            val toolTipHeight = (map.dpToPx(124) * 0.35f).toInt()

            val w = toolTipWidth
            val h = toolTipHeight
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The selected icon is tinted with the quake color via SRC_IN, then the untinted
            // normal icon is drawn over it on the same bitmap. The filter is cleared because the
            // same drawable is reused for every quake.
            map.selectedMarkerIcon.apply {
                setBounds(0, 0, w, h)
                setColorFilter(eq.color, PorterDuff.Mode.SRC_IN)
                draw(canvas)
                clearColorFilter()
            }
            map.normalMarkerIcon.apply {
                setBounds(0, 0, w, h)
                draw(canvas)
            }
            // The baseline sits at 42.4% of the icon height, moved down by half the (negative)
            // ascent, so the digits center near that point.
            val textY = h * pixelSizeFactor + -map.labelPaint.ascent() / 2
            canvas.drawText(magnitude, w / 2f, textY, map.labelPaint)
            val icon = BitmapDescriptorFactory.fromBitmap(bitmap)

            val radius = eq.radius
            withContext(Dispatchers.Main) {
                DrawEarthquakeCircleCoroutine(mapController, eq, map, radius, strokeColor, fillColor, icon, null).invokeSuspend(Unit)
            }
        }

        withContext(Dispatchers.Main) { HideProgressCoroutine(map, quakes, null).invokeSuspend(Unit) }

        for (eq in minor) {
            val rgb = eq.color and 0x00FFFFFF
            val strokeColor = rgb or 0xAA000000.toInt()
            val fillColor = rgb or 0x4D000000
            withContext(Dispatchers.Main) {
                DrawCircleCoroutine(mapController, eq.radius, eq, strokeColor, fillColor, null).invokeSuspend(Unit)
            }
        }
    }
}
