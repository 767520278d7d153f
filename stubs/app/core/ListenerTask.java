// Firebase measurement's session component with its activity tracker, under the name the decompiled files use.
package app.core;

public class ListenerTask extends MeasurementComponent {
    public final Tracker tracker = new Tracker();

    public ListenerTask(MeasurementService service) {
        this.service = service;
        this.host = service;
    }

    /** The activity tracker; start marks it started. */
    public static final class Tracker {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
