// Firebase measurement's app metadata for a service call, under the name the decompiled files use.
package app.core;

public class RequestInfo {
}
