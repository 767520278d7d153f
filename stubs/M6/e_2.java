// kotlin-reflect's Caller, under the name the decompiled files use.
package M6;

public interface e_2 {
    /** getParameterTypes. */
    java.util.List getParameterTypes();
}
