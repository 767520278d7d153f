// Firebase measurement's config (flags by package), under the name the decompiled files use: no remote config, so each flag has its default.
package app.core;

public class MeasurementConfig {
    public Object service;
    public ConfigSource configSource;
    public String uploadSettings;

    public boolean shouldSkipEngagement() {
        return false;
    }

    public boolean isEnabled(String packageName, Object flag) {
        return Boolean.TRUE.equals(valueOf(flag));
    }

    public long getLong(String packageName, Object flag) {
        return ((Number) valueOf(flag)).longValue();
    }

    /** A flag's value with no override: its get(null), whichever flag class holds it. */
    private static Object valueOf(Object flag) {
        if (flag instanceof FeatureFlags.Value) {
            return ((FeatureFlags.Value) flag).get(null);
        }
        try {
            return flag.getClass().getMethod("get", Object.class).invoke(flag, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a measurement flag: " + flag, e);
        }
    }
}
