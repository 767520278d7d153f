// Google UMP's ConsentInformation implementation, under the name the decompiled files use. The stand-in's answer: consent is not required, and ads may be requested.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.ump.ConsentInformation;

public class ConsentConfig implements ConsentInformation {
    public final Object lock = new Object();
    /** Set once a consent info update was asked for. */
    public boolean requestStarted;
    /** The consent client, which runs updates on its executor. */
    public final Client client = new Client(this);

    private volatile int consentStatus = CONSENT_STATUS_UNKNOWN;

    /** Whether ads may be requested. */
    public boolean isEnabled() {
        return canRequestAds();
    }

    @Override
    public boolean canRequestAds() {
        return true;
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    /** Records the result of a consent info update. */
    public void setConsentStatus(int status) {
        this.consentStatus = status;
    }

    public static final class Client {
        public final ConsentConfig information;
        public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ump-background");
            thread.setDaemon(true);
            return thread;
        });

        Client(ConsentConfig information) {
            this.information = information;
        }
    }
}
