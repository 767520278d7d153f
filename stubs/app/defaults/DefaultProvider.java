// Google UMP's provider of the consent form's defaults, under the name the decompiled files use (the stand-in has no form, so none).
package app.defaults;

import app.consent.I_2;

public final class DefaultProvider implements I_2 {
    @Override
    public Object a() {
        return null;
    }
}
