// kotlin-reflect's DeclarationDescriptor (a copy's new owner), under the name the decompiled files use.
package descriptors;

public interface OwnerModel {
}
