// A shrunk library's kind-tagged shared marker object (unidentified), under the name g8.b_2 uses.
package C1;

public final class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
