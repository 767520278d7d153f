/*
 * Shows a settings row titled with the theme string and sends its clicks through a
 * ViewClickDispatcher with code 28.
 */
package fenvaro.weather.app.weather_12.fragment.settings

import android.content.Context
import android.util.AttributeSet
import click.ViewClickDispatcher
import fenvaro.weather.app.weather_12.R
import app.settings.TitleValueRow

class ThemeSettingsView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = this.context.getString(R.string.cos_setting_theme)
        setOnClickListener(ViewClickDispatcher(28, this@ThemeSettingsView))
    }
}
