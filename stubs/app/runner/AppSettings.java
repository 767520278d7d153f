// Firebase measurement's string preference value, under the name the decompiled files use.
package app.runner;

import java.util.concurrent.atomic.AtomicReference;

public class AppSettings extends AtomicReference<String> {
}
