// Stand-in for androidx.appcompat's menu internals, under the obfuscated names the code uses (e: one menu item).
package androidx.appcompat.view.menu;

public class e {
}
