/*
 * Plain holder of an f_2, two volatile references, two flags and a shared static Object.
 */
package g8;

public final class a_2 {
    public static final Object f = new Object();
    public f_2 a;
    public volatile Object b;
    public volatile Object c;
    public boolean d;
    public boolean e;
}
