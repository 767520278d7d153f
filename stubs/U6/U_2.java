// kotlin-reflect's ValueParameterDescriptor, under the name the decompiled files use.
package U6;

public interface U_2 extends o_2 {
}
