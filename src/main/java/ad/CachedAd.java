package ad;

/**
 * What a provider's cache holds per format: destroy releases every ad it has loaded or shown.
 */
public interface CachedAd {
    void destroy();
}
