/*
 * Maps each MotionEvent to a new copy whose down time is the event time of the latest event with
 * masked action 0 that this instance has seen. At SDK level 34 and above it uses obtain(event)
 * plus a lazily looked-up reflective method; otherwise it rebuilds the event pointer by pointer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public final class MotionEventCopier implements Function12 {

    public final ValueProvider copyMethod = LazyProvider.lazy(MotionEventMethodLookup.INSTANCE);
    /**
     * Shared across calls, so events must arrive in order; it stays 0 until the first event with
     * action 0.
     */
    public long eventTime;

    @Override
    public final Object map(Object t) {
        return copyEvent((MotionEvent) t);
    }

    public final MotionEvent copyEvent(MotionEvent event) {
        try {
            MotionEvent motionEvent;
            String str;
            Intrinsics2.checkNotNullParameter(event, "event");
            // Recorded before copying, so the copy of an action-0 event already carries that
            // event's own time.
            if (event.getActionMasked() == 0) {
                eventTime = event.getEventTime();
            }
            // When the method is found, the copy comes from obtain(event) and the method is
            // invoked on it with eventTime; if the method is missing, control falls through to the
            // manual path.
            if (Build.VERSION.SDK_INT >= 34) {
                Method method = (Method) copyMethod.getValue();
                if (method != null) {
                    motionEvent = MotionEvent.obtain(event);
                    Method method2 = (Method) copyMethod.getValue();
                    if (method2 != null) {
                        method2.invoke(motionEvent, eventTime);
                    }
                    str = "copy";
                    Intrinsics2.checkNotNullExpressionValue(motionEvent, str);
                    return motionEvent;
                }
            }
            // Copies each pointer's properties and coordinates into fresh objects, indexed like
            // the source event.
            MotionEvent.PointerProperties[] pointerPropertiesArr = new MotionEvent.PointerProperties[event.getPointerCount()];
            MotionEvent.PointerCoords[] pointerCoordsArr = new MotionEvent.PointerCoords[event.getPointerCount()];
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
                event.getPointerProperties(i, pointerProperties);
                pointerPropertiesArr[i] = pointerProperties;
                MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
                event.getPointerCoords(i, pointerCoords);
                pointerCoordsArr[i] = pointerCoords;
            }
            // Passes eventTime as the down time and carries over the source's own time, action,
            // states, precision, device, edge flags, source and flags unchanged.
            motionEvent = MotionEvent.obtain(
                    eventTime,
                    event.getEventTime(),
                    event.getAction(),
                    event.getPointerCount(),
                    pointerPropertiesArr,
                    pointerCoordsArr,
                    event.getMetaState(),
                    event.getButtonState(),
                    event.getXPrecision(),
                    event.getYPrecision(),
                    event.getDeviceId(),
                    event.getEdgeFlags(),
                    event.getSource(),
                    event.getFlags()
            );
            str = "obtain(\n                …event.flags\n            )";
            Intrinsics2.checkNotNullExpressionValue(motionEvent, str);
            return motionEvent;
        } catch (Throwable thrown) {
            // Reflection errors such as InvocationTargetException are rethrown as they are,
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
