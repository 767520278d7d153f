// Google Mobile Ads' action pinger under its shrunk name: a its base parameters, b sends them.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class wl {
    public final ConcurrentHashMap<String, String> a = new ConcurrentHashMap<>();

    public void b(Map params, boolean immediate) {
    }
}
