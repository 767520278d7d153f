// kotlin-reflect's runtime ErrorReporter, under the name the decompiled files use.
package W6;

public interface d_2 extends C7.l_2 {
}
