// Google Play services' TaskApiCall and its builder (features, the remote call, auto-resolve flag, method key), under the name the decompiled files use.
package app.request;

import app.remote.RemoteTask;

import com.google.android.gms.common.Feature;

public class ApiRequest {
    public Object features;
    public RemoteTask holder;
    public boolean requiresCheck = true;
    public int requestId;

    public ApiRequest() {
    }

    public ApiRequest(ApiRequest builder, Feature[] features, boolean requiresCheck, int requestId) {
        this.holder = builder.holder;
        this.features = features;
        this.requiresCheck = requiresCheck;
        this.requestId = requestId;
    }
}
