// Google Mobile Ads' remote callback under its shrunk name; n1 sends it an event.
package com.google.android.gms.internal.ads;

public interface ej {
    void n1(Object event);
}
