// emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, under the name the decompiled files use.
package h0;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.List;

/**
 * Unlike emoji2's FontRequestMetadataLoader, this has no setExecutor or setRetryPolicy; load only
 * forwards to the config's loader.
 */
public final class o_2 implements EmojiCompat.MetadataRepoLoader {
    private final EmojiCompat.MetadataRepoLoader loader;

    public o_2(Context context, B5.b_2 request) {
        FontRequest fontRequest = new FontRequest((String) request.A, (String) request.B, (String) request.C,
                (List<List<byte[]>>) request.D);
        this.loader = new LoaderAccess(context, fontRequest).loader();
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        loader.load(callback);
    }

    /** The served config builds the loader; this reads it back. */
    private static final class LoaderAccess extends FontRequestEmojiCompatConfig {
        LoaderAccess(Context context, FontRequest request) {
            super(context, request);
        }

        EmojiCompat.MetadataRepoLoader loader() {
            return getMetadataRepoLoader();
        }
    }
}
