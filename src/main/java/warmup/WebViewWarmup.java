package warmup;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the IO dispatcher once per ad provider: reads the WebView's default user agent, the
 * first and slowest WebView call an ad request makes, so it is ready before the first load.
 */
public final class WebViewWarmup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public WebViewWarmup(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WebViewWarmup(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WebViewWarmup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        try {
            WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            // No WebView provider on this device: the ad requests go without the warm-up.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
