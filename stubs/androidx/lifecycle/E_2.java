// androidx.lifecycle observer of a given kind, under the name the decompiled files use; AdsHelper only keeps one.
package androidx.lifecycle;

public final class E_2 {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }
}
