// kotlin-reflect's SourceElement, under the name the decompiled files use.
package R6;

public interface L {
}
