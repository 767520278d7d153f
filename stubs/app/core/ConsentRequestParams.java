// Google UMP's ConsentRequestParameters, under the name the decompiled files use (merged kind).
package app.core;

public final class ConsentRequestParams {
    public final int kind;

    public ConsentRequestParams(int kind) {
        this.kind = kind;
    }
}
