// A wrapper of a y3.b_2 holder, under the name the decompiled files use.
package y3;

public class c_2 {
    public final b_2 holder;

    public c_2(b_2 holder) {
        this.holder = holder;
    }
}
