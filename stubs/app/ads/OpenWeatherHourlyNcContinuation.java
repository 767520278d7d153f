// Google Mobile Ads' remote-call arguments posted through a listener (c()), under the name MultiTypeHolder uses.
package app.ads;

public class OpenWeatherHourlyNcContinuation {
}
