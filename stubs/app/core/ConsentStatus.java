// Firebase measurement's consent values, under the name the decompiled files use.
package app.core;

public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
