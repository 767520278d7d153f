// The value type stored in a y3.b_2 holder, under the name the decompiled files use.
package v3;

public class e_2 {
}
