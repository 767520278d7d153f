// Firebase measurement's health monitor (its preference keys and window), under the name the decompiled files use.
package app.health;

public class HealthMonitor {
    public Object prefs;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long maxAge;
}
