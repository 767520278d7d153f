// A shrunk library's kind-tagged shared marker object (unidentified), under the name g8.c_2 uses.
package j3;

public final class i {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }
}
