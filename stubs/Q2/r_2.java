// Google Mobile Ads' client singleton under its shrunk name: f is the instance, b its client API.
package Q2;

public final class r_2 {
    public static final r_2 f = new r_2();

    public final Object b = new Object();
}
