// Google Play services' Api (a name, its client builder and key), under the name the decompiled files use.
package app.base;

import app.client.ClientInfo;

public class Api {
    public final String name;
    public final ClientInfo builder;
    public final Object key;

    public Api(String name, ClientInfo builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
