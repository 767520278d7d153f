// Google UMP's merged provider and the app-info part of a consent request, under the name the decompiled files use. Kind 13 provides the consent information (consent not required); kinds 10 and 11 provide the form loader and listener, which the stand-in does not have.
package app.info;

import app.consent.I_2;
import consent.ConsentConfig;

public final class InfoProvider implements I_2 {
    public final int kind;
    public Object packageName;
    public Object publisherName;
    public Object version;

    private final Object first;
    private final Object second;
    private final Object third;

    public InfoProvider(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 13:
                return new ConsentConfig();
            default:
                return null;
        }
    }
}
