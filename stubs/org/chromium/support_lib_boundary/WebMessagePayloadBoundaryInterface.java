// androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface (not served): a message's data, type 0 a string and type 1 an ArrayBuffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
