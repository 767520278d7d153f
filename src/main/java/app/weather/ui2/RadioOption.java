/*
 * Value type pairing an option id with its display text. Two options are equal when both id and
 * text match, and hashCode is consistent with that.
 */
package app.weather.ui2;

public final class RadioOption {
    public final int id;
    public final String text;

    public RadioOption(final int id, final String text) {
        this.id = id;
        this.text = text;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RadioOption) {
                final RadioOption radioOption = (RadioOption)o;
                // text must be non-null, since it is dereferenced here and in hashCode.
                if (this.id == radioOption.id && this.text.equals(radioOption.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, id 2 with text "a" gives 97 + 2 * 31 = 159.
        return this.text.hashCode() + Integer.hashCode(this.id) * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("OptimizedRadioItem(id=");
        sb.append(this.id);
        sb.append(", text=");
        final String text = this.text;
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
