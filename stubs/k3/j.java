// Play Core's InstallException (an install or update error code), under the name the decompiled files use.
package k3;

public final class j extends RuntimeException {
    public final int errorCode;

    public j(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
