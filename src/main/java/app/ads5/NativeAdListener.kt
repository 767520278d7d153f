package app.ads5

import app.functions.BiTransformer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.aE

/**
 * The ad listener of one native request: a failed load goes to errorCallback with the request's
 * adMode, which tries the next unit id or reports to callback.
 */
class NativeAdListener(val callback: aE, val errorCallback: BiTransformer, val adMode: Int) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        errorCallback.invoke(error.message, adMode)
    }
}
