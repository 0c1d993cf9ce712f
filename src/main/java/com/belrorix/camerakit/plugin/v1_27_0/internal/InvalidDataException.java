package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * A checked IOException that carries only a message.
 */
public final class InvalidDataException extends IOException {

    public InvalidDataException(String message) {
        super(message);
    }

}
