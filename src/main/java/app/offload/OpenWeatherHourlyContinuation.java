package app.offload;

import app.core.MiscFactory;

import app.media.OffloadOptions;

import com.google.android.gms.internal.ads.uF;

import java.util.Objects;

/** A builder for creating {@link uF} instances. */
public final class OpenWeatherHourlyContinuation {

    public boolean primaryFormatSupported;

    public boolean secondaryOffloadSupported;

    public boolean secondaryOffloadEnabled;

    /** Creates a new instance with the primary format marked as supported. */
    public OpenWeatherHourlyContinuation(MiscFactory contextProvider) {
        // Fails fast with a NullPointerException on null. The provider is only checked and is
        // never stored.
        Objects.requireNonNull(contextProvider);
        this.primaryFormatSupported = true;
        this.secondaryOffloadSupported = false;
        this.secondaryOffloadEnabled = false;
    }

    /** Creates a new instance with the values of the given options. */
    public OpenWeatherHourlyContinuation(OffloadOptions originalFormat) {
        // Copies the three flags unchecked, so options that set a secondary flag without the
        // primary one are only rejected when build runs.
        this.primaryFormatSupported = originalFormat.primarySupported;
        this.secondaryOffloadSupported = originalFormat.secondarySupported;
        this.secondaryOffloadEnabled = originalFormat.secondaryEnabled;
    }

    /** Whether the primary format is supported and at least one secondary field is set. */
    public boolean isOffloadSupported() {
        return (secondaryOffloadEnabled || secondaryOffloadSupported) && primaryFormatSupported;
    }

    /** Creates a new instance with all fields false. */
    public OpenWeatherHourlyContinuation() {
    }

    /** Creates a {@link uF} using this instance's values. */
    public uF build() {
        // The secondary flags only make sense together with the primary one. All three false, as
        // left by the no-argument constructor, passes.
        if (!primaryFormatSupported && (secondaryOffloadSupported || secondaryOffloadEnabled)) {
            throw new IllegalStateException(
                    "Secondary offload attribute fields are true "
                            + "but primary isFormatSupported is false");
        }
        return new uF(this);
    }
}
