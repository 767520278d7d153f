// Google Mobile Ads' AdSizeParcel (width, height, flags), under the name the decompiled files use.
package app.layout;

public class SizeSpec {
    public final int width;
    public final int height;
    public final int flags;

    public SizeSpec(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
