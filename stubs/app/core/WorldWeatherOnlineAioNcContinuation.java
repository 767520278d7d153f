// Firebase measurement's activity-time recorder, under the name the decompiled files use.
package app.core;

public class WorldWeatherOnlineAioNcContinuation {
    public long lastTime;

    public void recordTime(long elapsedRealtime) {
        this.lastTime = elapsedRealtime;
    }
}
