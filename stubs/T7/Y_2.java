// A kotlinx.coroutines cancellation handler (l = invoke with the cause), under the name the decompiled files use.
package T7;

public interface Y_2 {
    void l(Throwable cause);
}
