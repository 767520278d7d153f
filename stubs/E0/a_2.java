// The value type handed to q4.a_2.d, under the name the decompiled files use.
package E0;

public class a_2 {
}
