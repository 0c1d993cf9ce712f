/*
 * Maps a Rectangle to its top coordinate as an Integer, or to -1 when it equals Rectangle.EMPTY;
 * one shared instance is provided.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PositionMapper implements ValueMapper2 {
    public static final PositionMapper INSTANCE = new PositionMapper();

    @Override
    public final Object apply(Object obj) {
        Rectangle rectangle = (Rectangle) obj;
        Intrinsics.checkNotNullParameter(rectangle, "position");
        return !Intrinsics.areEqual(rectangle, Rectangle.EMPTY) ? Integer.valueOf(rectangle.top) : Integer.valueOf(-1);
    }
}
