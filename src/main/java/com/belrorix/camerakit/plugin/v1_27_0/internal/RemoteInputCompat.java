/*
 * Converts an array of compat remote inputs to a platform RemoteInput array, one element at a
 * time. A null array returns null and an empty array returns an empty array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.RemoteInput;

public abstract class RemoteInputCompat {
    public static RemoteInput toPlatformInput(RemoteInputCompat remoteInputCompat) {
        throw null;
    }

    public static RemoteInput[] toPlatformInputs(RemoteInputCompat[] remoteInputsCompat) {
        if (remoteInputsCompat == null) {
            return null;
        }
        // The result has the input's length and keeps each element at its own index.
        RemoteInput[] result = new RemoteInput[remoteInputsCompat.length];
        for (int i = 0; i < remoteInputsCompat.length; i++) {
            RemoteInputCompat remoteInputCompat = remoteInputsCompat[i];
            result[i] = toPlatformInput(remoteInputCompat);
        }
        return result;
    }
}
