// Google UMP's component provider, under the name AdsHelper uses: build() gives the provided object.
package consent;

public interface ConsentOptions {
    Object build();
}
