// Glide's ModelLoader, under the name MultiTypeHolder uses.
package app.model;

public interface PanelState {
}
