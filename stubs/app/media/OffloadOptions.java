// Google Mobile Ads' bundled ExoPlayer AudioOffloadSupport, under the name the decompiled files use.
package app.media;

public class OffloadOptions {
    public boolean primarySupported;
    public boolean secondarySupported;
    public boolean secondaryEnabled;
}
