package ads2;

import appconfig.AppConfigProvider;

/**
 * A marker type. An application implementing it makes AdsHelper use AdStrategy(2).
 */
public interface AdsApplication extends AppConfigProvider {
    /** False while the application wants no full-screen ad shown. */
    boolean canShowAds();
}
