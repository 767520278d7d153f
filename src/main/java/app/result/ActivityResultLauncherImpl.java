/*
 * Launches a registered request: it looks up the request code for key in the registry's b map,
 * adds key to registry.d while registry.b runs, and takes the mark away again if that call throws,
 * rethrowing the exception.
 */
package app.result;

import S0.A_2;

import java.util.HashMap;

public final class ActivityResultLauncherImpl extends A_2 {
    public final b1.e_2 contract;
    public final String key;
    public final c.g_2 registry;

    public ActivityResultLauncherImpl(c.g_2 registry, String key, b1.e_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch2(Object input) {
        c.g_2 registry = this.registry;
        HashMap keyToRequestCode = registry.b;
        String key = this.key;
        Integer requestCode = (Integer) keyToRequestCode.get(key);
        b1.e_2 contract = this.contract;
        // A key missing from b raises IllegalStateException naming the contract and the input.
        if (requestCode != null) {
            registry.d.add(key);
            try {
                registry.b(requestCode, contract, input);
                return;
            } catch (Exception e) {
                // Removing the mark leaves d as it was before the failed launch.
                registry.d.remove(key);
                throw e;
            }
        }
        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
}
