// kotlin-reflect's ClassOrPackageFragmentDescriptor, under the name the decompiled files use.
package R6;

public interface f_2 extends j {
}
