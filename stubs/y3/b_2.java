// A holder of a current value and its waiting callbacks, under the name the decompiled files use: z the value, A the callbacks run once it is set.
package y3;

import java.util.LinkedList;

public class b_2 {
    public Object z;
    public final LinkedList<Object> A = new LinkedList<>();
}
