// emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper, under the name the decompiled files use.
package G3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class D_2 extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return getSigningSignatures(packageManager, packageName);
    }
}
