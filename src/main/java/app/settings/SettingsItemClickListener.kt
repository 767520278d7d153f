/*
 * Handles taps on settings rows and the search box's clear action. onClick drops quick repeat
 * taps, finds the hosting activity and dispatches on id. Unit, format and data-source rows each
 * build an array of codes and a matching array of names, then hand both to showChoice. The dialog
 * checks the entry of the stored code, and the index the user picks selects the code that is
 * written back into the settings property. The debounce time lives in the companion, so every
 * instance shares it.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.config.PrivacyConfig
import app.forecast.UnitSettings
import intents.IntentUtils
import com.google.android.gms.internal.measurement.y1_2
import config.ApplicationConfig
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import net.fenvaro.android.xmlparser.PrivacyActivity
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.update.UpdateManager
import resolver.CityKeyResolver
import units.ValueProvider
import update.dialog.GiftRateDialog
import views.ViewHelper

/**
 * The click of one settings row, told apart by id: 1 check for updates, 2 data source, 3 feedback,
 * 4 privacy policy, 5 rate us, 6 altitude, 7 date format, 8 pressure, 9 precipitation, 10 wind
 * speed, 11 temperature, 12 time format, 13 visibility; 15 empties the search box.
 */
class SettingsItemClickListener(val id: Int, val target: Any) : View.OnClickListener {

    /**
     * Because lastClickTime is shared, a tap on one row also blocks a tap on another row within
     * the window.
     */
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // One tap at a time: a second tap within 450 ms of the last is dropped.
        if (now >= lastClickTime && now - lastClickTime <= 450) {
            // A dropped tap still moves the window, so taps 400 ms apart keep being dropped after
            // the first. If the clock went backwards (now < lastClickTime), the tap passes.
            lastClickTime = now
            return
        }
        lastClickTime = now
        // A context with no Activity in its wrapper chain makes the tap do nothing.
        val activity = findActivity(v.context) ?: return
        // The casts below are preconditions: target must be a TitleValueRow for ids 2 and 6 to 13,
        // and a SearchActivity for 15, or the cast throws. Any other id, such as 14, does nothing.
        when (id) {
            1 -> UpdateManager().checkForUpdate(activity)
            2 -> chooseDatasource(activity, target as TitleValueRow)
            3 -> activity.startActivityForResult(Intent(activity, FeedbackActivity::class.java), FeedbackActivity.requestCode)
            4 -> {
                val intent = Intent(activity, PrivacyActivity::class.java)
                // The extra is only added when a URL is configured, so an empty or null value
                // leaves the intent without it.
                if (!TextUtils.isEmpty(PrivacyConfig.privacyUrl)) {
                    intent.putExtra("privacy_url", PrivacyConfig.privacyUrl)
                }
                activity.startActivity(intent)
            }
            5 -> {
                // email is null when the application is not an ApplicationConfig or has no contact
                // info.
                val email = (activity.applicationContext as? ApplicationConfig)?.contactInfo()?.second
                if (activity is FragmentActivity) {
                    GiftRateDialog.show2(activity.supportFragmentManager, email, null)
                } else {
                    IntentUtils.openRatePage(activity)
                }
            }
            6 -> chooseUnit(activity, target as TitleValueRow, 3)
            7 -> chooseFormat(activity, target as TitleValueRow, 10)
            8 -> chooseUnit(activity, target as TitleValueRow, 4)
            9 -> chooseUnit(activity, target as TitleValueRow, 5)
            10 -> chooseUnit(activity, target as TitleValueRow, 6)
            11 -> chooseUnit(activity, target as TitleValueRow, 7)
            12 -> chooseFormat(activity, target as TitleValueRow, 11)
            // Kind 8 has no branch of its own in chooseUnit and reaches its else case, the
            // distance unit.
            13 -> chooseUnit(activity, target as TitleValueRow, 8)
            15 -> (target as SearchActivity).query.value?.setText("")
        }
    }

    /** Lists the units of one setting; the one picked is stored and shown in the row. */
    private fun chooseUnit(activity: Activity, row: TitleValueRow, kind: Int) {
        val settings = y1_2.g() as UnitSettings
        val property = when (kind) {
            3 -> settings.altitudeUnit
            4 -> settings.pressureUnit
            5 -> settings.precipitationFallUnit
            6 -> settings.speedUnit
            7 -> settings.tempUnit
            else -> settings.distanceUnit
        }
        val codes = ValueProvider.codes(kind)
        // If the stored code is not among codes, indexOf gives -1 and the dialog opens with no
        // item checked.
        val current = (property.getValue(settings, null) as Number).toInt()
        val names = codes.map { ValueProvider.unitName(it) }.toTypedArray()
        showChoice(activity, row, names, codes.indexOf(current)) { which ->
            property.setValue(settings, null, codes[which])
        }
    }

    /** The date order (key 10) or the clock (key 11), each shown as the row's moment in it. */
    private fun chooseFormat(activity: Activity, row: TitleValueRow, key: Int) {
        val settings = y1_2.g() as UnitSettings
        val property = if (key == 10) settings.dateFormat else settings.timeFormat
        // For the clock, stored 101 gives index 1, so "24H" is checked; 102 maps to "12H".
        val codes = if (key == 10) intArrayOf(201, 202) else intArrayOf(0, 101, 102)
        val current = (property.getValue(settings, null) as Number).toInt()
        val names = codes.map {
            if (key == 10) CityKeyResolver.datePattern(it).uppercase()
            else when (it) {
                0 -> "Auto"
                101 -> "24H"
                else -> "12H"
            }
        }.toTypedArray()
        showChoice(activity, row, names, codes.indexOf(current)) { which ->
            property.setValue(settings, null, codes[which])
        }
    }

    /** Ids 1 to 4 of the forecast providers, in the order the row names them. */
    private fun chooseDatasource(activity: Activity, row: TitleValueRow) {
        val settings = y1_2.e().settings
        val codes = intArrayOf(1, 2, 3, 4)
        val names = arrayOf("Accuweather", "World weather online", "Weather bit", "Open weather")
        val current = (settings.datasource.getValue(settings, null) as Number).toInt()
        showChoice(activity, row, names, codes.indexOf(current)) { which ->
            settings.datasource.setValue(settings, null, codes[which])
            // Unlike the unit and format rows, this row also gets the provider's name written into
            // it. For example, stored 3 checks index 2, "Weather bit".
            row.value = names[which]
        }
    }

    private fun showChoice(
        activity: Activity,
        row: TitleValueRow,
        names: Array<String>,
        checked: Int,
        store: (Int) -> Unit
    ) {
        // Picking an item runs store before the row is refreshed and the dialog closed. Cancel
        // closes the dialog without storing anything.
        AlertDialog.Builder(activity)
            .setTitle(row.title)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                store(which)
                ViewHelper.refresh(row)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        var lastClickTime = 0L

        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            var current = context
            // The loop unwraps ContextWrapper layers until it reaches an Activity. A plain Context
            // that is not a wrapper returns null.
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
