// emoji2's DefaultEmojiCompatConfigHelper_API28 (signing certificates from API 28), under the name the decompiled files use.
package h0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class c_2 extends G3.D_2 {
    private final DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 helper =
            new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();

    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return helper.getSigningSignatures(packageManager, packageName);
    }
}
