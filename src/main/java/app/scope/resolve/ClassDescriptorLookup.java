/*
 * Declares lookups keyed by classId or fqName: resolve a class, list its members, or test for a
 * named function.
 */
package app.scope.resolve;

import R6.e_2;

import java.util.Collection;

import p7.b_2;
import p7.c_2;
import p7.f_2;

public interface ClassDescriptorLookup {

    /**
     * 通过类标识符，找到对应的描述
     */
    e_2 resolveClass(b_2 classId);

    Collection getMembers(c_2 fqName);

    boolean hasClassFunction(c_2 fqName, f_2 name);
}
