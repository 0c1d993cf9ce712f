package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whether a player's current window is live. */
@RunWith(RobolectricTestRunner.class)
public class AbstractLiveTimelineTest {

    @Test
    public void aSeekableOnDemandVideoIsNotLive() {
        MediaTimeline onDemand = new SinglePeriodTimeline(1_000_000L, 1_000_000L, true, false, TimelineWindow.DEFAULT_MEDIA_ITEM);
        AbstractLiveTimeline player = new AbstractLiveTimeline() {
            @Override
            public MediaTimeline getCurrentTimeline() {
                return onDemand;
            }

            @Override
            public int getCurrentWindowIndex() {
                return 0;
            }
        };
        assertFalse(player.isLive());
    }
}
