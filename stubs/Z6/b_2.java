// kotlin-reflect's NoLookupLocation, under the name the decompiled files use.
package Z6;

public enum b_2 {
    FROM_JAVA_LOADER
}
