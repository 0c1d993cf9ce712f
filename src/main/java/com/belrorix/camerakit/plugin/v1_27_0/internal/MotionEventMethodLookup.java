/*
 * Finds MotionEvent's declared setDownTime(long) by reflection, opens it for calls and returns it,
 * or returns null when it cannot be found or opened.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import java.lang.reflect.Method;

/**
 * Looks up MotionEvent's hidden setDownTime(long); null when the platform has no such method.
 */
public final class MotionEventMethodLookup extends FunctionBase implements Supplier2 {
    public static final MotionEventMethodLookup INSTANCE = new MotionEventMethodLookup();

    public MotionEventMethodLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            Method method = MotionEvent.class.getDeclaredMethod("setDownTime", long.class);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }
}
