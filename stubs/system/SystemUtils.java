// Google Mobile Ads' system utils (zzs), under the name the decompiled files use.
package system;

public class SystemUtils {
}
