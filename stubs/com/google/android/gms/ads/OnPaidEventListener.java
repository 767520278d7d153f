// Google Mobile Ads' OnPaidEventListener: told the value an impression earned.
package com.google.android.gms.ads;

import app.offload.RevenueInfo;

public interface OnPaidEventListener {
    void onPaidEvent(RevenueInfo value);
}
