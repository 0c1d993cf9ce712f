/*
 * Supplier that picks a face detector factory at runtime. It probes for the GMS vision
 * FaceDetector class through the class loader of the given factory. When the class is found, it
 * builds a GmsFaceDetectorFactory from that factory's context. When the class or a dependency is
 * missing, it returns the fallback singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GmsFaceDetectorFactoryProvider extends Lambda implements Supplier2 {
    public final ContextLensSourceFactory context;

    public GmsFaceDetectorFactoryProvider(ContextLensSourceFactory contextLensSourceFactory) {
        super(0);
        this.context = contextLensSourceFactory;
    }

    public final Object get() {
        ContextLensSourceFactory contextLensSourceFactory = this.context;
        try {
            // Fails when the GMS vision face detector is not on the classpath
            ClassLoader classLoader = contextLensSourceFactory.getClass().getClassLoader();
            // With a null loader the probe is skipped; building the factory is still guarded by
            // the NoClassDefFoundError catch.
            if (classLoader != null) {
                classLoader.loadClass("com.google.android.gms.vision.face.FaceDetector");
            }
            GmsFaceDetectorFactory gmsFaceDetectorFactory = new GmsFaceDetectorFactory(contextLensSourceFactory.context);
            AbuseMonitoringLogger.dispatcher.debug("", "Created GmsFaceDetectorFactory: " + gmsFaceDetectorFactory);
            return gmsFaceDetectorFactory;
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            return FallbackFaceDetectorFactory.INSTANCE;
        }
    }
}
