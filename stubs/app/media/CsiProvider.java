// Google Mobile Ads' CSI provider, under the name the decompiled files use (stand-in: no member is called).
package app.media;

public abstract class CsiProvider {
}
