/*
 * Converts between a request object and the platform Topics types for a TopicsManager, with the
 * apiLevel field choosing per-level overrides and all other cases handled by BaseTopicsAdapter.
 * Requests built here use the platform GetTopicsRequest builder and carry only the
 * shouldRecordObservation flag. For some levels, responses go through IntentUtils.convertResponse
 * into GetTopicsResponse2.
 */
package topics;

import app.arrays.Intrinsics;
import app.core.ApiCompat;

import compat.IntentUtils;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

public final class TopicsAdapter extends BaseTopicsAdapter {

    /**
     * Set at construction and never changed; values 0, 1, 2 and 4 override request building, and
     * only 0 and 2 override response conversion.
     */
    public final int apiLevel;

    public TopicsAdapter(TopicsManager topicsManager, int apiLevel) {
        super(topicsManager);
        this.apiLevel = apiLevel;
    }

    @Override
    public GetTopicsRequest convertRequest(AccuDailyContinuation request) {
        // Levels 0, 1, 2 and 4 run the same builder chain and copy just shouldRecordObservation;
        // level 3 and any unlisted value fall through to the superclass, so apiLevel 3 defers both
        // request and response to BaseTopicsAdapter.
        switch (apiLevel) {
            case 0: {
                Intrinsics.checkNotNullParameter(request, "request");
                GetTopicsRequest real = ApiCompat.toTopicsRequestBuilder(ApiCompat.newTopicsRequestBuilder()).setShouldRecordObservation(request.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(real, "Builder()\n            .s…ion)\n            .build()");
                return real;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(request, "request");
                GetTopicsRequest topicsRequest = ApiCompat.toTopicsRequestBuilder(ApiCompat.newTopicsRequestBuilder()).setShouldRecordObservation(request.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
                return topicsRequest;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(request, "request");
                GetTopicsRequest topicsRequest = ApiCompat.toTopicsRequestBuilder(ApiCompat.newTopicsRequestBuilder()).setShouldRecordObservation(request.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
                return topicsRequest;
            }
            case 3:
                break;
            case 4: {
                Intrinsics.checkNotNullParameter(request, "request");
                GetTopicsRequest topicsRequest = ApiCompat.toTopicsRequestBuilder(ApiCompat.newTopicsRequestBuilder()).setShouldRecordObservation(request.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
                return topicsRequest;

            }
        }
        return super.convertRequest(request);
    }

    @Override
    public GetTopicsResponse2 convertResponse(GetTopicsResponse response) {
        // Only levels 0 and 2 convert the response here; apiLevel 1 or 4 builds its own request
        // but leaves the response to the superclass.
        switch (apiLevel) {
            case 0: {
                Intrinsics.checkNotNullParameter(response, "response");
                return IntentUtils.convertResponse(response);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(response, "response");
                return IntentUtils.convertResponse(response);
            }
        }
        return super.convertResponse(response);
    }
}
