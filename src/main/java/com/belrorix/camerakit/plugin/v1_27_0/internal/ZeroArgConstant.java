/*
 * Shared singleton with no members of its own, passing 0 to ArityBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroArgConstant extends ArityBase {

    public static final ZeroArgConstant INSTANCE = new ZeroArgConstant();

    public ZeroArgConstant() {
        super(0);
    }

}
