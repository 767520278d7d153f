// kotlin-reflect's ErrorReporter, under the name the decompiled files use.
package C7;

public interface l_2 {
}
