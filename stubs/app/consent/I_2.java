// Google UMP's component factory under its shrunk name: a provider of a fixed or built component.
package app.consent;

public interface I_2 extends J_2 {
}
