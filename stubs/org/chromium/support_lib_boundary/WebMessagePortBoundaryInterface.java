// androidx.webkit's boundary interface WebMessagePortBoundaryInterface (not served): one port of a message channel.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
