// kotlin.collections' build for a set builder (the end of buildSet), under the name the files use.
package app.work.impl;

import app.collections.MutableSetBuilder;

import kotlin.collections.SetsKt;

public final class SetsSupport {
    private SetsSupport() {
    }

    public static MutableSetBuilder build(MutableSetBuilder builder) {
        return new MutableSetBuilder(SetsKt.build(builder.backing));
    }
}
