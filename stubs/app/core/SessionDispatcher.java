// Firebase measurement's dispatcher of app events to its processor, under the name the decompiled files use.
package app.core;

public class SessionDispatcher {
    public final EventProcessor processor;

    public SessionDispatcher(EventProcessor processor) {
        this.processor = processor;
    }
}
