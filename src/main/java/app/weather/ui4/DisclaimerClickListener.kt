package app.weather.ui4

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.weather.util.getWeatherApp
import datastore.DataStoreUtils
import kotlinx.coroutines.launch

/**
 * The two buttons under the splash's privacy text. Kind 0 agrees: the agreement is stored and the
 * app's privacyAgreed goes up, which lets the splash go on. Kind 1 declines: the app closes.
 */
class DisclaimerClickListener(private val fragment: WeatherFragmentBase, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.activity ?: return
        if (kind == 0) {
            view.isEnabled = false
            fragment.lifecycleScope.launch {
                DataStoreUtils.putBoolean(DataStoreUtils.getDataStore(activity), "isAgreePrivacy", true)
                getWeatherApp().privacyAgreed.value = true
            }
        } else {
            activity.finish()
        }
    }
}
