// Firebase measurement's config (flags by package), under the name the decompiled files use: no remote config, so each flag has its default.
package app.core;

public class MeasurementConfig {
    public Object service;
    public ConfigSource configSource;
    public String uploadSettings;

    public boolean shouldSkipEngagement() {
        return false;
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String packageName, Flag flag) {
        return ((Number) flag.get(null)).longValue();
    }
}
