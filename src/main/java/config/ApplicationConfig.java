package config;

import P.b_2;

/**
 * What the application tells the shared screens about itself: the package and the address that
 * feedback goes to, and the name shown in them.
 */
public interface ApplicationConfig {
    /** First the package name, then the contact e-mail address. */
    b_2 contactInfo();

    String appName();
}
