// kotlin-reflect's TypeSubstitution, under the name the decompiled files use.
package G7;

public abstract class S_2 {
}
