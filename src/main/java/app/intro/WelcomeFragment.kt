/*
 * Builds the settings page entirely in code as one vertical list of section headers and settings
 * rows inside a scroll view. Each row is a self-contained settings view created with a null
 * attribute set, and the fragment keeps no reference to any of them afterwards. Any reading or
 * saving of a setting therefore happens inside the row views themselves. All the work is done in
 * inflateContent; the bind and setup hooks are left empty.
 */
package app.intro

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.BaseWeatherFragment
import fenvaro.weather.app.weather_12.fragment.settings.ThemeSettingsView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.CheckForUpdatesSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.DatasourceSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.FeedbackSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.PrivacySettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.RateUsSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.notification_setting.NotificationWeatherSettings
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.AltitudeUnitSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.DateFormatSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.PressureUnitSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.RainFallUnitSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.SpeedUnitSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.TempUnitSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.TimeFormatSettingsItemView
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.VisibilityUnitSettingsItemView

/**
 * The settings page, opened from the main page's top bar: the units and formats, the weather
 * notification switch and the theme, then the about rows.
 */
class WelcomeFragment : BaseWeatherFragment() {

    /**
     * The order of the addView and addRow calls below is the order shown on screen, top to bottom.
     */
    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The page title is 20sp and the section headers are 14sp; all of them come from header
        // with the same padding.
        list.addView(header(context, "Settings", 20f))
        list.addView(header(context, "Units", 14f))
        list.addRow(TempUnitSettingsItemView(context, null))
        list.addRow(RainFallUnitSettingsItemView(context, null))
        list.addRow(SpeedUnitSettingsItemView(context, null))
        list.addRow(PressureUnitSettingsItemView(context, null))
        list.addRow(VisibilityUnitSettingsItemView(context, null))
        list.addRow(AltitudeUnitSettingsItemView(context, null))
        list.addRow(DateFormatSettingsItemView(context, null))
        list.addRow(TimeFormatSettingsItemView(context, null))
        list.addView(header(context, "General", 14f))
        list.addRow(NotificationWeatherSettings(context, null))
        list.addRow(ThemeSettingsView(context, null))
        list.addView(header(context, "About", 14f))
        list.addRow(CheckForUpdatesSettingsItemView(context, null))
        list.addRow(DatasourceSettingsItemView(context, null))
        list.addRow(FeedbackSettingsItemView(context, null))
        list.addRow(PrivacySettingsItemView(context, null))
        list.addRow(RateUsSettingsItemView(context, null))
        // The list's height is WRAP_CONTENT inside a full-size ScrollView, so the rows can run
        // past the screen and scroll.
        return ScrollView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Left empty: the rows hold no data from this fragment, so there is nothing to bind.
     */
    override fun bindContent(view: View) = Unit

    override fun setupContent(view: View) = Unit

    /**
     * Every row spans the list's full width and takes only the height it needs.
     */
    private fun LinearLayout.addRow(row: View) {
        addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun header(context: Context, text: String, size: Float): TextView {
        // Converts 16dp to pixels with the screen density; at density 2.0 this gives 32px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        return TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            // The bottom padding is half the others, 16px at density 2.0, so each header sits
            // closer to the rows below it.
            setPadding(padding, padding, padding, padding / 2)
        }
    }
}
