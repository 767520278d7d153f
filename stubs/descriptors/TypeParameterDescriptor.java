// kotlin-reflect's TypeParameterDescriptor, under the name the decompiled files use.
package descriptors;

public interface TypeParameterDescriptor extends DeclarationDescriptor {
}
