// The ads SDK's screen state (whether the user is present), under the name the decompiled receiver uses.
package screen;

public class ScreenStateHolder {
    public volatile boolean userPresent;
}
