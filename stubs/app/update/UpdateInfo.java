// Google UMP's consent information update (status 2 means no form is needed), under the name the decompiled files use.
package app.update;

public class UpdateInfo {
    public final int status;

    public UpdateInfo(int status) {
        this.status = status;
    }
}
