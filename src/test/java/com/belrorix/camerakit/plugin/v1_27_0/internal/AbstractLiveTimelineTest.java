/*
 * Checks two timeline behaviours over the same one-period on-demand timeline. A player subclass
 * that answers with that timeline at window 0 reports itself not live. A LoopingTimeline that
 * repeats the timeline twice gives its two windows different uids.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A player's timeline windows: whether the current one is live, and those of a looped video. */
@RunWith(RobolectricTestRunner.class)
public class AbstractLiveTimelineTest {

    @Test
    public void aSeekableOnDemandVideoIsNotLive() {
        // Both durations are 1_000_000, and the two flags are what the test's name calls seekable
        // and not live.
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

    @Test
    public void eachLoopOfAVideoIsAWindowOfItsOwn() {
        MediaTimeline looped = new LoopingTimeline(new SinglePeriodTimeline(1_000_000L, 1_000_000L, true, false, TimelineWindow.DEFAULT_MEDIA_ITEM), 2);
        // A loop count of 2 yields windows 0 and 1, each read into its own fresh TimelineWindow at
        // position 0, so only the uids are compared.
        assertNotEquals(looped.getWindow(0, new TimelineWindow(), 0L).uid, looped.getWindow(1, new TimelineWindow(), 0L).uid);
    }
}
