// Google Mobile Ads' AdValue, under the name the decompiled files use: what an impression earned.
package app.offload;

public final class RevenueInfo {
    public final int precisionType;
    public final Object currencyCode;
    public final long valueMicros;

    public RevenueInfo(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
