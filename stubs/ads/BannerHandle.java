// Google Mobile Ads' internal banner request result, under the name the decompiled files use (stand-in: no ad is served).
package ads;

public class BannerHandle {
}
