// Firebase measurement's consent status (its one-character codes), under the name the decompiled files use.
package app.core;

public enum StatusCode {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    StatusCode(char code) {
        this.code = code;
    }
}
