// Google Mobile Ads' internal class under its shrunk name.
package Q2;

public class f1_2 {
}
