package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trimming silence from 16-bit PCM. */
@RunWith(RobolectricTestRunner.class)
public class SilenceTrimmerTest {

    @Test
    public void monoOutputEndsAfterTheWholeLastLoudSample() throws Exception {
        SilenceTrimmer trimmer = new SilenceTrimmer();
        trimmer.enabled = true;
        trimmer.configure(new AudioFormat(44100, 1, 2));
        trimmer.flush();
        // Four mono samples, the second loud: the output keeps the first two, four bytes.
        ByteBuffer input = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
        input.putShort(2, (short) 5000);
        trimmer.queueInput(input);
        assertEquals(4, trimmer.getOutput().remaining());
    }
}
