package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Describes the fields of a message class for its schema.
 */
public interface MessageInfo {
    ProtoSyntax getSyntax();

    LiteMessage getDefaultInstance();
}
