package com.belrorix.ms.vision;

import com.belrorix.camerakit.plugin.v1_24_1.internal.dna;
import com.belrorix.camerakit.plugin.v1_24_1.internal.f7b;
import com.belrorix.camerakit.plugin.v1_24_1.internal.im6;
import com.belrorix.camerakit.plugin.v1_24_1.internal.iw7;
import com.belrorix.camerakit.plugin.v1_24_1.internal.xk3;
import com.belrorix.camerakit.plugin.v1_24_1.internal.y94;

public final class FaceDetectorFactoryKt {

    public static final dna autoReleasedFaceDetectorSource(FaceDetectorFactory $this$autoReleasedFaceDetectorSource, FaceDetectorFactory.Settings settings) {
        xk3.h($this$autoReleasedFaceDetectorSource, "<this>");
        xk3.h(settings, "settings");
        return dna.n((iw7 emitter) -> {
            y94 source = (y94) emitter;
            // If x() is true, return before newDetector, so no detector exists to close.
            if (source.x()) {
                return;
            }
            FaceDetector detector = $this$autoReleasedFaceDetectorSource.newDetector(settings);
            // Close the detector once the subscriber is disposed.
            im6.f(source, f7b.b(() -> closeDetector(detector)));
            source.a(detector);
        });
    }

    private static void closeDetector(FaceDetector detector) {
        try {
            detector.close();
        } catch (Throwable thrown) {
            // Checked exceptions from close() escape unwrapped; sneakyThrow never returns, so this
            // throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: no runtime check, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
