/*
 * Wraps a FaceDetectorFactory in an Observable2 so that each subscription gets its own detector,
 * built from the given settings and closed when that subscription is disposed. The create callback
 * checks disposal, builds the detector, registers a close action on the subscriber, and then emits
 * the detector.
 */
package com.belrorix.ms.vision;

import com.belrorix.camerakit.plugin.v1_27_0.internal.DisposableHelper;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Disposables2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Emitter2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Observable2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;
import com.belrorix.camerakit.plugin.v1_27_0.internal.SubscriberRef;

public final class FaceDetectorFactoryKt {

    /**
     * Each subscription runs the callback again, so two subscribers receive two separate detectors
     * built from the same settings.
     */
    public static final Observable2 autoReleasedFaceDetectorSource(FaceDetectorFactory $this$autoReleasedFaceDetectorSource, FaceDetectorFactory.Settings settings) {
        Preconditions5.checkNotNullParameter($this$autoReleasedFaceDetectorSource, "<this>");
        Preconditions5.checkNotNullParameter(settings, "settings");
        return Observable2.create((Emitter2 emitter) -> {
            SubscriberRef source = (SubscriberRef) emitter;
            // If the subscriber is already disposed, return before newDetector, so no detector exists to close.
            if (source.isDisposed()) {
                return;
            }
            FaceDetector detector = $this$autoReleasedFaceDetectorSource.newDetector(settings);
            // Close the detector once the subscriber is disposed.
            DisposableHelper.set(source, Disposables2.fromAction(() -> closeDetector(detector)));
            // The close action is set before emitting, so a subscriber that disposes while
            // handling onNext still has its detector closed.
            source.onNext(detector);
        });
    }

    private static void closeDetector(FaceDetector detector) {
        try {
            detector.close();
        } catch (Throwable thrown) {
            // Any failure from close, checked or not, leaves the dispose action unwrapped; this
            // throw is never reached because sneakyThrow throws itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
