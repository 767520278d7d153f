// Firebase measurement's consent request parcel (its provider gives the value, if any), under the name the decompiled files use.
package app.core;

public class AccuSearchContinuation {
    public final Source provider;

    public AccuSearchContinuation(Source provider) {
        this.provider = provider;
    }

    public interface Source {
        Object getValue();
    }
}
