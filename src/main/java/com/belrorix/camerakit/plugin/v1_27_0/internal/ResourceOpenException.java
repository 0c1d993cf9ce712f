/*
 * ErrorCodeException subtype whose two constructors pass an int and a cause, with or without a
 * message, straight to the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileNotFoundException;

public final class ResourceOpenException extends ErrorCodeException {
    public ResourceOpenException(int i, Exception exc) {
        super(i, exc);
    }

    public ResourceOpenException(int i, String str, FileNotFoundException exc) {
        super(i, str, exc);
    }
}
