/*
 * A shared Priority preset built with the arguments 500L, false and 0, and exposed as INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultRetryPolicy extends Priority {

    public static final DefaultRetryPolicy INSTANCE = new DefaultRetryPolicy();

    public DefaultRetryPolicy() {
        super(500L, false, 0);
    }
}
