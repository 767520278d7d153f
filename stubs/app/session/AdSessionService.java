// Google Mobile Ads' OMID ad-session service, under the name the decompiled files use: sessions by id.
package app.session;

import java.util.HashMap;

public class AdSessionService {
    public final Object sessions = new HashMap();

    /** Starts a session for the id; the stand-in has no OMID SDK, so none is kept. */
    public static void startSession(AdSessionService service, String sessionId) {
    }
}
