// Stand-in for androidx.appcompat's menu internals, under the obfuscated names the code uses (g: the menu presenter).
package androidx.appcompat.view.menu;

import android.content.Context;

/** Shows a menu; told when it is set up and when a sub-menu item expands or collapses. */
public interface g {
    void c(Context context, d menu);

    boolean k(d menu, e item);

    boolean i(d menu, e item);
}
