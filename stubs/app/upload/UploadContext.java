// Firebase measurement's upload controller context, under the name TaskRunner uses.
package app.upload;

public class UploadContext {
}
