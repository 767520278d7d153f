// Firebase measurement's consent status lookup by code, under the name the decompiled files use.
package app.core;

public final class StatusCodes {
    private StatusCodes() {
    }

    public static StatusCode fromChar(char code) {
        for (StatusCode status : StatusCode.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return StatusCode.UNINITIALIZED;
    }
}
