// Stand-in for the in-house promotion library's AppOpenAdsActivity: the screen that shows an app-open ad. No ad is served here, so it closes at once with RESULT_CANCELED.
package com.fenvaro.promotion.ads.helper;

import android.app.Activity;
import android.os.Bundle;

public class AppOpenAdsActivity extends Activity {
    public static int U;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
