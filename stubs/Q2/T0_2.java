// Google Mobile Ads' failing AdLoader's builder under its shrunk name.
package Q2;

public final class T0_2 {
}
