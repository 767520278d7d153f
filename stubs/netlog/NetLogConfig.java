// Google Mobile Ads' net-log configuration, under the name the decompiled files use: only its default is read.
package netlog;

public final class NetLogConfig {
    public static final NetLogConfig DEFAULT = new NetLogConfig();

    private NetLogConfig() {
    }
}
