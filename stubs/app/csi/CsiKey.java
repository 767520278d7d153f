// Google Mobile Ads' CSI (client-side instrumentation) key, under the name the decompiled files use.
package app.csi;

public final class CsiKey {
    public final String name;

    public CsiKey(String name) {
        this.name = name;
    }
}
