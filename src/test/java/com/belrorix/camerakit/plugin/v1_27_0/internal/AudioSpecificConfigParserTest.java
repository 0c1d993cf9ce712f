package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The AAC codec configuration as a media file carries it. */
public class AudioSpecificConfigParserTest {

    @Test
    public void anAacLcStereoConfigurationGivesItsSampleRateAndChannels() throws Exception {
        // Object type 2 (AAC LC), frequency index 4 (44100 Hz), channel configuration 2: 00010 0100 0010 000.
        NamedRange config = AudioSpecificConfigParser.parse(new byte[] {0x12, 0x10});
        assertEquals(44100, config.start);
        assertEquals(2, config.end);
    }
}
