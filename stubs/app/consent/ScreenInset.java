// Google UMP's screen inset in a consent request, under the name the decompiled files use.
package app.consent;

public class ScreenInset {
    public Integer left;
    public Integer top;
    public Integer right;
    public Integer bottom;
}
