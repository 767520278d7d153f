package app.ui;

import java.util.ArrayList;

/**
 * Receives the promoted apps' list once it has loaded; null or empty when there is none.
 */
public interface GiftListCallback {
    void onListLoaded(ArrayList items);
}
