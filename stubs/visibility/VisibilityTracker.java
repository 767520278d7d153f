// The ads SDK's view-visibility tracker, under the name the decompiled receiver uses.
package visibility;

public interface VisibilityTracker {
    void refresh();
}
