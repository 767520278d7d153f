package model;

/**
 * One ad format's group in a provider's cache (banner, interstitial, native or app-open).
 */
public interface AdEntry {
}
