// Google UMP's SDK info in a consent request, under the name the decompiled files use.
package app.sdk;

public class SdkInfo {
}
