/*
 * Each builder starts from DocumentsMessage's shared default instance; dynamicMethod's NEW_BUILDER
 * returns one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of DocumentsMessage messages.
 */
public final class DocumentsMessageBuilder extends MessageBuilder2 {
    public DocumentsMessageBuilder() {
        super(DocumentsMessage.getDefaultInstance());
    }
}
