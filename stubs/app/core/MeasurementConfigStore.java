// Firebase measurement's remote config store (the EES evaluators by app id), under the name the decompiled files use; no config is served, so it holds none.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class MeasurementConfigStore {
    public final Map eesConfigs = new HashMap();
}
