// androidx.webkit's boundary interface StaticsBoundaryInterface (not served): the provider's static calls.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
