// Google UMP's form session (the activity the form is shown from), under the name the decompiled files use.
package app.consent;

public class ConsentSession {
    public final Object activity;

    public ConsentSession(Object activity) {
        this.activity = activity;
    }
}
