// Google UMP's device info in a consent request, under the name the decompiled files use.
package app.device;

public class DeviceInfo {
    public int osType;
    public Object apiLevel;
    public Object model;
}
