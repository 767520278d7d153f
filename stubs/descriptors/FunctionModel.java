// kotlin-reflect's FunctionDescriptor, under the name the decompiled files use.
package descriptors;

public interface FunctionModel {
}
