/*
 * Holds the qualified name that FilterScope's non-1 kinds test each module against.
 */
package app.scope.resolve;

import p7.c_2;

public abstract class PlatformDependentIds {
    public static final c_2 PLATFORM_DEPENDENT_ID = new c_2("kotlin.internal.PlatformDependent");
}
