// Firebase measurement's job service helper (the service it runs in), under the name the decompiled files use.
package app.job;

public class JobHolder {
    public final Object service;

    public JobHolder(Object service) {
        this.service = service;
    }
}
