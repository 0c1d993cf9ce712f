/*
 * Supplies a device motion tracker. It prefers the direct-channel tracker when Trackers reports
 * support, and falls back to a timestamp-corrected tracker when support is missing or creation
 * throws. The fallback gets display rotation through subscribeToRotation. That method feeds a
 * listener the rotation values mapped by RotationMapper, starting with the default display's
 * current rotation. It returns a Closeable that disposes the subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.Display;

import com.looksery.sdk.DeviceMotionTracker;
import com.looksery.sdk.DisplayRotationProvider;
import com.looksery.sdk.Trackers;

import java.io.Closeable;

public final class DeviceMotionTrackerProvider implements Supplier2 {

    public final Context context;
    public final Observable2 displayRotationDegreesObservable;

    public DeviceMotionTrackerProvider(Context context,
        Observable2 displayRotationDegreesObservable) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(displayRotationDegreesObservable, "displayRotationDegreesObservable");
        this.context = context;
        this.displayRotationDegreesObservable = displayRotationDegreesObservable;
    }

    @Override
    public final DeviceMotionTracker get() {
        if (Trackers.directChannelDeviceMotionSupported(this.context)) {
            try {
                DeviceMotionTracker directChannelDeviceMotionTracker = Trackers.directChannelDeviceMotionTracker(this.context);
                Preconditions5.checkNotNullExpressionValue(directChannelDeviceMotionTracker, "directChannelDeviceMotionTracker(context)");
                return directChannelDeviceMotionTracker;
            } catch (Exception e) {
                AbuseMonitoringLogger.dispatcher.error("DeviceMotionTrackerProvider", e, "Can't create direct device motion tracker.");
            }
        }
        // The lambda passes each display rotation listener the tracker hands it to
        // subscribeToRotation, together with this provider.
        DeviceMotionTracker deviceMotionWithTimestampCorrection = Trackers.deviceMotionWithTimestampCorrection(this.context, listener -> subscribeToRotation(this, listener));
        Preconditions5.checkNotNullExpressionValue(deviceMotionWithTimestampCorrection, "deviceMotionWithTimestam…ion.dispose() }\n        }");
        return deviceMotionWithTimestampCorrection;
    }

    public static final Closeable subscribeToRotation(DeviceMotionTrackerProvider provider,
        DisplayRotationProvider.DisplayRotationListener listener) {
        Preconditions5.checkNotNullParameter(provider, "");
        Observable2 rotations = provider.displayRotationDegreesObservable.map(RotationMapper.INSTANCE);
        Display display = DisplayRotationKt.getDefaultDisplay(provider.context);
        // startWith gives the listener the display's current rotation before any mapped value
        // arrives. When there is no default display, 0 is used. Errors go to the shared error
        // consumer.
        Disposable2 subscription = rotations.startWith(display != null ? display.getRotation() : 0).subscribe(new RotationListenerConsumer(listener), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        // Closing the returned Closeable disposes only this listener's subscription.
        return () -> dispose(subscription);
    }

    public static final void dispose(Disposable2 disposable2) {
        Preconditions5.checkNotNullParameter(disposable2, "$subscription");
        disposable2.dispose();
    }
}
