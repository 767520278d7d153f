package app.config;

/**
 * The privacy policy page. The application sets the address at start; openPrivacyPolicy passes it
 * to the privacy screen.
 */
public final class PrivacyConfig {
    public static String privacyUrl;

    private PrivacyConfig() {
    }
}
