// Stand-in for the in-house promotion library's IAdsHelperConfig: marks an Application that takes part in the library's cross-promotion.
package com.fenvaro.promotion.ads.helper;

public interface IAdsHelperConfig {
}
