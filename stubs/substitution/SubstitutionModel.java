// kotlin-reflect's TypeSubstitution, under the name the decompiled files use.
package substitution;

public interface SubstitutionModel {
}
