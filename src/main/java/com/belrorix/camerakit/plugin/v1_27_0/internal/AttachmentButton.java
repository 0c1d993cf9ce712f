/*
 * Defines a shared value built on EmptyBase3 with argument 0, and it prints as AttachmentButton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttachmentButton extends EmptyBase3 {
    public static final AttachmentButton INSTANCE = new AttachmentButton();

    public AttachmentButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "AttachmentButton";
    }
}
