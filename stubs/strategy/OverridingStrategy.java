// kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality, under the name the decompiled files use.
package strategy;

import names.ReflectName;

public interface OverridingStrategy {
    boolean isEqual(ReflectName first, ReflectName second);
}
