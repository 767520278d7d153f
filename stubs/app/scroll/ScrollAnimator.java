// androidx.core's AutoScrollHelper.ClampedScroller, under the name TaskRunner uses.
package app.scroll;

public class ScrollAnimator {
    public long startTime;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocityY;

    /** The ramp value at a time: up from 0 to 1 while running, down after a stop. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0L || now < stopTime) {
            float up = rampUpDuration <= 0 ? 1.0f : (now - startTime) / (float) rampUpDuration;
            return Math.max(0.0f, Math.min(1.0f, up)) * 0.5f;
        }
        float down = rampDownDuration <= 0 ? 1.0f : (now - stopTime) / (float) rampDownDuration;
        down = Math.max(0.0f, Math.min(1.0f, down));
        return (1.0f - stopValue) + stopValue * down;
    }
}
