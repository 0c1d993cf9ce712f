/*
 * Passes a message to NamedSource, then rejects a null message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IllegalMessageException extends NamedSource {
    public IllegalMessageException(String str) {
        super(str, 0);
        Preconditions3.checkNotNullParameter(str, "message");
    }
}
