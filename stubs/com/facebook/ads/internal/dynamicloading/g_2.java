// Facebook Audience Network's method recorder under its shrunk name: a is the last method called on its proxy.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public final class g_2 {
    public Method a;
}
