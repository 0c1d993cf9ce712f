/*
 * Unchecked exception for this code, built from either a message or an underlying cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitException
        extends RuntimeException
{

    public CameraKitException( String message)
    {
        super(message);
    }

    public CameraKitException( Throwable cause )
    {
        super(cause);
    }
}
