/*
 * Shared FunctionBase subclass instance, constructed with 0 and adding no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroArgFunction extends FunctionBase {
    public static final ZeroArgFunction INSTANCE = new ZeroArgFunction();
    public ZeroArgFunction() { super(0); }
}
