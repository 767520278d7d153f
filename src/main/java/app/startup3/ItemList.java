/*
 * Appends PagerConfig entries, each built from an id and a Transformer, to the list handed to the
 * constructor, so the caller's list sees every addition.
 */
package app.startup3;

import functions.Transformer;

import app.carousel.PagerConfig;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    public final void addItem(int id, Transformer action) {
        PagerConfig item = new PagerConfig(id, action);
        items.add(item);
    }
}
