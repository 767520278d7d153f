// androidx FragmentManager's back stack record (a FragmentTransaction), under the name the decompiled files use.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class TransactionRecord {
    public final FragmentTransaction transaction;

    public TransactionRecord(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    // Adds the fragment to the container (0 for none) under the tag; command 1 is add.
    public void doAdd(int containerViewId, Fragment fragment, String tag, int command) {
        if (command != 1) {
            throw new IllegalArgumentException("Unsupported fragment command " + command);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
