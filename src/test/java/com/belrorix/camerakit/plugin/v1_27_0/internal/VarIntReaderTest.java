package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/** Variable-length integers of an element stream. */
public class VarIntReaderTest {

    @Test
    public void aValueWithFourMoreBytesKeepsItsHighBits() throws Exception {
        // 0000 1001: four bytes follow, and the value's top bits are 1.
        byte[] bytes = {0x09, 0x01, 0x02, 0x03, 0x04};
        BufferedInput input = new BufferedInput(new ByteArrayInputStream(bytes)::read, 0, bytes.length);
        assertEquals(0x0101020304L, new VarIntReader().readVarInt(input));
    }
}
