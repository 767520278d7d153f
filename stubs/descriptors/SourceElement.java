// kotlin-reflect's SourceElement, under the name the decompiled files use.
package descriptors;

public interface SourceElement {
}
