// Stand-in for androidx.appcompat's menu internals, under the obfuscated names the code uses (d: the menu builder).
package androidx.appcompat.view.menu;

import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

/** A menu's items, and the action run when one is chosen. */
public class d {
    public final List<MenuItem> items = new ArrayList<>();
    public MenuItem.OnMenuItemClickListener itemClickListener;

    public int size() {
        return items.size();
    }

    public MenuItem getItem(int index) {
        return items.get(index);
    }

    /** Performs the item's action; flags as given by the presenter. False when nothing handled it. */
    public boolean I(MenuItem item, g presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        MenuItem.OnMenuItemClickListener listener = itemClickListener;
        return listener != null && listener.onMenuItemClick(item);
    }
}
