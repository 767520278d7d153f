// kotlinx.coroutines' JobImpl (what Job() makes), under the name the decompiled files use.
package T7;

import kotlinx.coroutines.JobImpl;

public class X_2 extends JobImpl {
    public X_2() {
        super(null);
    }
}
