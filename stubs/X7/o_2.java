// kotlinx.coroutines' ChannelFlow (what the latest-value operators return), under the name the decompiled
// files use; it collects the flow it was made from.
package X7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class o_2 implements Flow {
    public final Flow flow;

    public o_2(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
