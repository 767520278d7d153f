// Google UMP's provider of the consent form manager (kind 8) and of its form presenter (kind 9), under the name the decompiled files use; the stand-in has no form, so it provides none.
package app.ads.request;

import app.consent.I_2;
import app.consent.J_2;

public final class AdRequestBuilder implements I_2 {
    private final Object[] parts;
    private final int kind;

    public AdRequestBuilder(J_2 application, J_2 first, J_2 second, Object third, Object fourth, Object fifth, int kind) {
        this.parts = new Object[]{application, first, second, third, fourth, fifth};
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
