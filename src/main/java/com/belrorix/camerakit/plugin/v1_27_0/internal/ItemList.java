/*
 * List-backed tree element whose equality, hash and iteration all come from its public items list.
 * Because that list is mutable, the hash changes whenever items are added or removed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends TreeElement implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof ItemList) && ((ItemList) other).items.equals(this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
