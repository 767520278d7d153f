package app.text;

/**
 * Base of the tiles whose value is a text: the text is shown as it is.
 */
public abstract class TextTile {
    public final String text;

    public TextTile(String text) {
        this.text = text;
    }

    public String getValueText() {
        return this.text;
    }
}
