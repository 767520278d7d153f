// Firebase's ComponentMonitor factory wrapper (names the component whose factory it wraps), under the name the decompiled files use.
package monitoring;

import components.ComponentSpec;

public final class NamedFactory {
    public final String name;
    public final int kind;
    public final ComponentSpec component;

    public NamedFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }
}
