/*
 * Immutable value holding a byte position and a length, with a readable text form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteRange {
    public static final ByteRange EMPTY = new ByteRange(0, 0);
    public final long position;
    public final int length;

    /**
     * Length comes first and position second, the reverse of the field order; EMPTY passes zero
     * for both.
     */
    public ByteRange(int length, long position) {
        this.position = position;
        this.length = length;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteRange.class.getSimpleName());
        sb.append("[position=");
        sb.append(this.position);
        sb.append(", length=");
        // StringConcat2 receives the builder, the length and the closing bracket to finish the
        // text.
        return StringConcat2.concat(sb, this.length, "]");
    }
}
