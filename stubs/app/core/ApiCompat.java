// androidx.privacysandbox's platform Topics request builder helpers, under the name the decompiled files use.
package app.core;

import android.adservices.topics.GetTopicsRequest;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static Object newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder toTopicsRequestBuilder(Object builder) {
        return (GetTopicsRequest.Builder) builder;
    }
}
