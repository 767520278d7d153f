// Google Mobile Ads' video CSI reporting task base, under the name the decompiled files use.
package app.offload;

public abstract class VideoCsiTask {
}
