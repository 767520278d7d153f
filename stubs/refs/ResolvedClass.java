// A class that kotlin-reflect resolved from a ClassDescriptor, under the name the decompiled files use.
package refs;

public interface ResolvedClass {
}
