// Google Play services' Api.AbstractClientBuilder (R8-merged, kind picks the API), under the name the decompiled files use.
package app.client;

public class ClientInfo {
    public final int kind;

    public ClientInfo(int kind) {
        this.kind = kind;
    }
}
