// Google UMP's component provider under its shrunk name: a() gives the provided object.
package app.consent;

public interface J_2 {
    Object a();
}
