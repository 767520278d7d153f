// emoji2's EmojiCompat.Config over a metadata loader (the default emoji font config), under the name the decompiled files use.
package h0;

import androidx.emoji2.text.EmojiCompat;

public final class p_2 extends EmojiCompat.Config {
    public p_2(EmojiCompat.MetadataRepoLoader loader) {
        super(loader);
    }
}
