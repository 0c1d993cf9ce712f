/*
 * Pairs a FourCc code with a ByteBuf. The code goes to the FourCc constructor and the buffer is
 * kept as a public final field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteBufFourCc extends FourCc {

    public final ByteBuf buffer;

    public ByteBufFourCc(int code, ByteBuf buffer) {
        super(code);
        this.buffer = buffer;
    }

}
