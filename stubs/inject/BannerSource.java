// Google Mobile Ads' internal banner-request provider, under the name the decompiled files use.
package inject;

import ads.BannerHandle;

public interface BannerSource {
    BannerHandle loadBanner();
}
