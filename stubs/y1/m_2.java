// recyclerview's StableIdStorage for the no-stable-ids mode, under the name the decompiled files use; the wrapped adapters' ids are not kept.
package y1;

public final class m_2 {
}
