// kotlin-reflect's ClassDataFinder, under the name the decompiled files use.
package app.finder;

import app.name.ClassReference;

public interface AccuSearchContinuation {
    ClassData findClass(ClassReference classId);
}
