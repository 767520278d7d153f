package appconfig;

import com.fenvaro.promotion.ads.helper.IAdsHelperConfig;

/**
 * Marks an application (an AbstractApplication) that takes part in the ads helper: AdsHelper
 * registers its providers only for such an application, and the ad unit ids are read from it.
 */
public interface AppConfigProvider extends IAdsHelperConfig {
}
