// Google Play services' AppSetIdInfo (the id and its scope), under the name the decompiled files use.
package app.parcel;

public class NameValue {
    public final String name;
    public final int value;

    public NameValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
