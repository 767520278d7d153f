// kotlin-reflect's PrimitiveType, under the name the decompiled files use.
package O6;

public enum k_2 {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public final String typeName;

    k_2(String typeName) {
        this.typeName = typeName;
    }
}
