// kotlin-reflect's LockBasedStorageManager, under the name the decompiled files use.
package F7;

public final class m_2 implements b_2 {
    /** NO_LOCKS. */
    public static final m_2 e = new m_2();

    private m_2() {
    }
}
