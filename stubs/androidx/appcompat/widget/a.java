// Stand-in for androidx.appcompat's action menu presenter, under the obfuscated name the code uses.
package androidx.appcompat.widget;

import android.content.res.Configuration;

public class a {
    public Configuration configuration;

    /** Told of a configuration change, e.g. so it can recount how many items fit. */
    public void B(Configuration newConfig) {
        this.configuration = newConfig;
    }
}
