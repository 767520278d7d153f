// OkHttp's MediaType, under the name the decompiled files use: its type and parameter patterns and a parsed media type.
package m8;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class q_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern c = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern d = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|'[^']*'|" + QUOTED + "))?");

    public final MediaType mediaType;
    public final String type;

    public q_2(String mediaType, String type) {
        this.mediaType = MediaType.get(mediaType);
        this.type = type;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
