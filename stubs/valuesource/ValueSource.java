// A Kotlin value supplier (Function0's invoke), under the name the decompiled files use.
package valuesource;

public interface ValueSource {
    Object value();
}
