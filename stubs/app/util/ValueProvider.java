// Google UMP's provider of a value, under the name the decompiled files use.
package app.util;

import app.consent.J_2;

public interface ValueProvider extends J_2 {
}
