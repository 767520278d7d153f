package G5;

/**
 * The connection settings: which forecast source to use and whether metered networks may be used.
 */
public interface SettingsProvider {
}
