/*
 * Stateless Function shared through INSTANCE that wraps a Rectangle argument in a new Keyboard;
 * any other argument type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemWrapper implements Function {
    public static final ItemWrapper INSTANCE = new ItemWrapper();

    @Override
    public final Object apply(Object obj) {
        Rectangle rectangle = (Rectangle) obj;
        Intrinsics2.i(rectangle, "it");
        return new Keyboard(rectangle);
    }
}
