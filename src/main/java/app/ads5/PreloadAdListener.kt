package app.ads5

import app.functions.BiTransformer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * The ad listener of a preload request for adMode ads: flags[0] counts the loaded ones and
 * flags[1] the failed ones. When all have come back and none loaded, errorCallback hears the last
 * error.
 */
class PreloadAdListener(val flags: Array<Int>, val preloader: NativeAdPreloader, val adMode: Int, val errorCallback: BiTransformer) : AdListener() {

    override fun onAdLoaded() {
        flags[0] = flags[0] + 1
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        flags[1] = flags[1] + 1
        if (flags[0] + flags[1] >= adMode && flags[0] == 0) {
            errorCallback.invoke(error.message, adMode)
        }
    }
}
