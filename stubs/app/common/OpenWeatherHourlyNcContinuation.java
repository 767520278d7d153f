// A suspended call's continuation (Retrofit's suspendAndThrow), under the name DispatchRunnable uses.
package app.common;

import kotlin.coroutines.Continuation;

public interface OpenWeatherHourlyNcContinuation extends Continuation<Object> {
}
