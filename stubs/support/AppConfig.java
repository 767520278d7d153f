// Kotlin's listOf(element), under the name the decompiled files use.
package support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppConfig {
    private AppConfig() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
