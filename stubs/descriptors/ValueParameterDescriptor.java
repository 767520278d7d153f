// kotlin-reflect's ValueParameterDescriptor, under the name the decompiled files use.
package descriptors;

public interface ValueParameterDescriptor extends DeclarationDescriptor {
    int getIndex();
}
