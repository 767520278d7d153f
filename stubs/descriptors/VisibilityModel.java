// kotlin-reflect's DescriptorVisibility, under the name the decompiled files use.
package descriptors;

public interface VisibilityModel {
}
