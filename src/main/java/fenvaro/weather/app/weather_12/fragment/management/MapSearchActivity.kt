/*
 * Sets up a map search screen: it launches mapSetup in lifecycleScope, which is cancelled with the
 * activity, and sets the window background drawable.
 */
package fenvaro.weather.app.weather_12.fragment.management

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core2.BaseActivity
import app.search.mapSetup
import kotlinx.coroutines.launch

class MapSearchActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { mapSetup() }

        window.setBackgroundDrawableResource(2131230885)
    }
}
