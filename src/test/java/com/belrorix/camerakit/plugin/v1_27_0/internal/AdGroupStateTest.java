/*
 * Checks that dropping an ad group's URIs keeps its per-ad states and durations and nulls each URI
 * slot, using a group of one ad.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad group's states, URIs and durations. */
@RunWith(RobolectricTestRunner.class)
public class AdGroupStateTest {

    @Test
    public void withoutUrisKeepsTheStatesAndDurations() {
        // One ad with state 1, a single file URI and a duration of 5_000_000 microseconds, which
        // is five seconds.
        AdGroupState group = new AdGroupState(0L, 1, new int[] {1}, new Uri[] {Uri.parse("file:///ad.mp4")},
                new long[] {5_000_000L}, 0L, false);
        AdGroupState withoutUris = group.withoutUris();
        assertArrayEquals(new int[] {1}, withoutUris.states);
        assertArrayEquals(new long[] {5_000_000L}, withoutUris.durationsUs);
        // The URI array keeps its length, because index 0 is still readable; only its entry
        // becomes null.
        assertNull(withoutUris.uris[0]);
    }
}
