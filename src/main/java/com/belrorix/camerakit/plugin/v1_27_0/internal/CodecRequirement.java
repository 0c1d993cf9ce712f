package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One codec a lease asks for, with the frame size it must handle.
 */
public final class CodecRequirement {
    public final CodecType kind;
    public final int width;
    public final int height;

    public CodecRequirement(CodecType kind, int width, int height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "CodecRequirement(" + kind + ", " + width + 'x' + height + ')';
    }
}
