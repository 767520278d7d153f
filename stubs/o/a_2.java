// androidx.arch.core's ArchTaskExecutor under the name the decompiled files use: C() the instance, a.b its disk IO executor.
package o;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Delegate a = new Delegate();

    public static a_2 C() {
        return INSTANCE;
    }

    public static final class Delegate {
        public final Executor b = ArchTaskExecutor.getIOThreadExecutor();
    }
}
