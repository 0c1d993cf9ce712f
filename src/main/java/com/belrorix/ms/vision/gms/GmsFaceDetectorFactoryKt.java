/*
 * Declares only a private static string constant, TAG, and no methods.
 */
package com.belrorix.ms.vision.gms;

public final class GmsFaceDetectorFactoryKt {
    private static final String TAG = "GmsFaceDetectorFactory";
}
