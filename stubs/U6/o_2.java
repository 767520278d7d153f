// kotlin-reflect's named declaration (Named), under the name the decompiled files use.
package U6;

import p7.f_2;

public interface o_2 {
    f_2 getName();
}
