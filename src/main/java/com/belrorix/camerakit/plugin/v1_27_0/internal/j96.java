/*
 * p50 subtype, built with the constant 5, that keeps the given Context in b.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class j96 extends p50 implements bl0 {
    public final Context b;

    public j96(Context context) {
        super(5);
        this.b = context;
    }
}
