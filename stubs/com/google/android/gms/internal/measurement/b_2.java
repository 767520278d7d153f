// Firebase measurement's EES event under its shrunk name: a its name, b its timestamp, c its parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class b_2 {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }
}
