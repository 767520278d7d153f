// Firebase measurement's upload component of kind 1 (the audience evaluator), under the name the decompiled files use.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StyleDefault extends MeasurementComponent {
    /** An event's params as a map; with lists, bundle arrays become lists of maps. */
    public static HashMap buildEventMap(Bundle params, boolean withLists) {
        HashMap map = new HashMap();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof Bundle[]) {
                if (withLists) {
                    ArrayList list = new ArrayList();
                    for (Bundle item : (Bundle[]) value) {
                        list.add(buildEventMap(item, false));
                    }
                    map.put(key, list);
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** An EES event back as a measurement event of origin "app". */
    public static WeatherDetailHolder toEvent(b_2 event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.c.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            Object value = param.getValue();
            String key = (String) param.getKey();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        return new WeatherDetailHolder(event.a, new PanelState(bundle), "app", event.b);
    }

    public final UploadController controller;
    public final int kind;

    public StyleDefault(UploadController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
