// A shrunk library's kind-tagged value holder (webkit message port, Retrofit callback, map source), under the name MultiTypeHolder uses.
package app.support;

public final class TaggedValue {
    public final int kind;
    public Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
