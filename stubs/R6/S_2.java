// kotlin-reflect's VariableDescriptor, under the name the decompiled files use.
package R6;

public interface S_2 extends c_2 {
}
