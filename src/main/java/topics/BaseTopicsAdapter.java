// androidx.privacysandbox's TopicsManagerImplCommon, the missing base of this copy's TopicsAdapter: asks the platform TopicsManager and converts its answer.
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holds the platform TopicsManager; convertRequest and convertResponse are open instance methods,
 * so getTopics uses whatever conversion the given instance supplies.
 */
public class BaseTopicsAdapter {
    public final TopicsManager topicsManager;

    public BaseTopicsAdapter(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /**
     * Only adsSdkName goes into the platform request; nothing else on the request object is passed
     * on.
     */
    public GetTopicsRequest convertRequest(AccuDailyContinuation request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    public GetTopicsResponse2 convertResponse(GetTopicsResponse response) {
        return compat.IntentUtils.convertResponse(response);
    }

    /** Suspends until the platform answers; resumes with the converted response or its error. */
    public static Object getTopics(BaseTopicsAdapter adapter, AccuDailyContinuation request, Continuation continuation) {
        // SafeContinuation over the intercepted continuation resumes the caller on its own
        // dispatcher and allows an answer that arrives before getOrThrow to be returned directly.
        SafeContinuation<Object> safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // Runnable::run as executor runs the callback on whatever thread the platform delivers it
        // on, with no extra hop.
        adapter.topicsManager.getTopics(adapter.convertRequest(request), Runnable::run,
                new OutcomeReceiver<GetTopicsResponse, Exception>() {
                    @Override
                    public void onResult(GetTopicsResponse response) {
                        safe.resumeWith(adapter.convertResponse(response));
                    }

                    @Override
                    public void onError(Exception error) {
                        // createFailure wraps the exception, so the suspended caller sees it
                        // thrown.
                        safe.resumeWith(ResultKt.createFailure(error));
                    }
                });
        // Returns COROUTINE_SUSPENDED while the platform has not answered, or the result at once,
        // or throws, if it already has.
        return safe.getOrThrow();
    }
}
