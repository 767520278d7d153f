// Firebase measurement's long preference value, under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class StyleAccent extends AtomicLong {
}
