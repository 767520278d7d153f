// kotlinx.coroutines' StateFlow, under the name the decompiled files use.
package W7;

import kotlinx.coroutines.flow.StateFlow;

public interface A_2 extends StateFlow {
}
