package app.consent;

/**
 * Marks an application that gathers consent itself; StartupHelper then asks for no consent form.
 */
public interface ConsentConfig {
}
