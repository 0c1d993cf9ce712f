package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * The ad groups of a period, ordered by time; NONE is a period without ads.
 */
public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroupState[0]);

    public final AdGroupState[] adGroups;

    public AdPlaybackState(AdGroupState[] adGroups) {
        this.adGroups = adGroups;
    }

    public final AdGroupState getAdGroup(int adGroupIndex) {
        return adGroups[adGroupIndex];
    }

    /**
     * Index of the first group after positionUs that still has ads to play (a group at
     * Long.MIN_VALUE plays at the end), or -1.
     */
    public final int adGroupIndexAfterPositionUs(long positionUs) {
        for (int i = 0; i < adGroups.length; i++) {
            AdGroupState group = adGroups[i];
            boolean after = group.timeUs == Long.MIN_VALUE || group.timeUs > positionUs;
            if (after && (group.count == -1 || group.findNextIndex(-1) < group.count)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdPlaybackState
                && Arrays.equals(adGroups, ((AdPlaybackState) obj).adGroups));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(adGroups);
    }
}
