// Firebase measurement's job service helper (its service), under the name DispatchRunnable uses.
package app.jobs;

public class JobServiceHolder {
    public final Object service;

    public JobServiceHolder(Object service) {
        this.service = service;
    }
}
