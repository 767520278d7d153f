// kotlin-reflect's PropertyDescriptor, under the name the decompiled files use.
package descriptors;

public interface PropertyDescriptor extends CallableMemberDescriptor {
    boolean isVar();
}
