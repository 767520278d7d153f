// kotlin.jvm.internal.Ref.LongRef (a captured start time), under the name the Kotlin files use.
package C6;

public final class ElapsedClock {
    public long startTime;
}
