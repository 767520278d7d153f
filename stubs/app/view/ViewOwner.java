// The owner of an animated view, under the name the decompiled files use.
package app.view;

public interface ViewOwner {
}
