// A marker interface of Google Play services' internals that the shared helpers implement, under the name the decompiled files use.
package app.core;

public interface WeatherbitHourlyNcContinuation {
}
