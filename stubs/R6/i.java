// kotlin-reflect's ConstructorDescriptor, under the name the decompiled files use.
package R6;

public interface i extends c_2 {
}
