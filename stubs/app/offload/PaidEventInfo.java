// Google Mobile Ads' ResponseInfo, under the name the decompiled files use: the remote response and the ad source that served it.
package app.offload;

import app.client.TransactionSource;

public final class PaidEventInfo {
    public final TransactionSource transactionSource;
    public final AdSourceInfo adSourceInfo;

    public PaidEventInfo(TransactionSource transactionSource, AdSourceInfo adSourceInfo) {
        this.transactionSource = transactionSource;
        this.adSourceInfo = adSourceInfo;
    }
}
