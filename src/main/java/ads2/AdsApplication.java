package ads2;

import host.AppHost;

/**
 * A marker type. An application implementing it makes AdsHelper use AdStrategy(2).
 */
public interface AdsApplication extends AppHost {
}
