// Play Core's AppUpdateManager, under the name the decompiled files use.
package m4;

public interface b_2 {
}
