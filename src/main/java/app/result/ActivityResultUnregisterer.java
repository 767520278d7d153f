/*
 * Keeps a registry and key; the contract argument is accepted but not stored.
 */
package app.result;

import S0.A_2;

public final class ActivityResultUnregisterer extends A_2 {
    public final c.g_2 registry;
    public final String key;

    public ActivityResultUnregisterer(c.g_2 registry, String key, b1.e_2 contract) {
        this.registry = registry;
        this.key = key;
    }
}
