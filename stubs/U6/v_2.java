// kotlin-reflect's ClassConstructorDescriptor, under the name the decompiled files use.
package U6;

public interface v_2 extends R6.i {
}
