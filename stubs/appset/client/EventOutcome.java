// Firebase measurement's EES event outcome, under the name the decompiled files use: the original event, the edited one, and the events added.
package appset.client;

import java.util.ArrayList;

public class EventOutcome {
    public Object original;
    public Object modified;
    public final Object additional = new ArrayList();
}
