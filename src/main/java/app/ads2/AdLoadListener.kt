package app.ads2

import android.content.Context
import app.functions.Transformer
import callback.AdListener
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.w6_2
import java.util.Date

/**
 * The load callback of one app-open request: a loaded ad is kept in the loader with its load time
 * (it expires after 4 h). A failure goes to onResult, which tries the loader's next unit id or
 * reports to the listener.
 */
class AdLoadListener(
    val loader: AdLoader,
    val context: Context,
    val listener: AdListener,
    val onResult: Transformer,
) : AdLoadCallback<w6_2>() {

    override fun onAdLoaded(ad: w6_2) {
        loader.ad = ad
        loader.loadTime = Date().time
        loader.isLoaded = false
        listener.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.isLoaded = false
        onResult.invoke(error.message)
    }
}
