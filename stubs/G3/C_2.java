// Google Mobile Ads' VideoOptions.Builder, under the shrunk merged name the native-ad files use (kind 7).
package G3;

public final class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
