/*
 * Immutable record of one ad group: its start time, a count, per-ad state and URI arrays, per-ad
 * durations, the content duration and an ended flag. The state and URI arrays run in parallel, so
 * each index in one describes the same ad as in the other. findNextIndex walks the states to the
 * next position whose state is 0 or 1, and withoutUris derives a copy with the URIs cleared.
 * equals and hashCode compare array contents rather than array identities.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupState {
    public static final Marker19 CREATOR = new EmptySubscriber();
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentDurationUs;
    public final boolean hasEnded;

    public AdGroupState(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentDurationUs, boolean hasEnded) {

        // Preconditions7 rejects states and uris arrays of different lengths, which keeps each
        // index pointing at the same ad in both.
        Preconditions7.checkArgument(states.length == uris.length);
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentDurationUs = contentDurationUs;
        this.hasEnded = hasEnded;
    }

    /**
     * Returns the first index after the given one whose state is 0 or 1, or states.length if no
     * such index remains; when hasEnded is set it returns index + 1 at once. Example: with states
     * {2, 0, 3}, index -1 gives 1, because entry 0 (state 2) is skipped.
     */
    public final int findNextIndex(int index) {
        int nextIndex = index + 1;

        // Skips entries whose state is neither 0 nor 1, unless hasEnded is set.
        while(true) {
            if (nextIndex < this.states.length && !this.hasEnded) {
                int state = this.states[nextIndex];
                if (!(state == 0 || state == 1)) {
                    ++nextIndex;
                    continue;
                }
            }

            return nextIndex;
        }
    }

    /**
     * Copies the state and duration arrays and replaces uris with an array of nulls of the same
     * length, so the constructor's length check still passes; count becomes 0.
     */
    public final AdGroupState withoutUris() {

        int stateCount = this.states.length;
        int durationCount = this.durationsUs.length;
        return new AdGroupState(this.timeUs, 0, Arrays.copyOf(this.states, stateCount), new Uri[stateCount], Arrays.copyOf(this.durationsUs, durationCount), this.contentDurationUs, this.hasEnded);
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        } else if (o != null && AdGroupState.class == o.getClass()) {
            AdGroupState other = (AdGroupState)o;
            return this.timeUs == other.timeUs && this.count == other.count && Arrays.equals(this.uris, other.uris) && Arrays.equals(this.states, other.states) && Arrays.equals(this.durationsUs, other.durationsUs) && this.contentDurationUs == other.contentDurationUs && this.hasEnded == other.hasEnded;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {

        int result = this.count;
        long longValue = this.timeUs;
        // Each long is folded to an int by XORing its high and low halves. The parts are joined in
        // the order count, timeUs, uris, states, durationsUs, contentDurationUs, hasEnded, with
        // multiplier 31.
        result = result * 31 + (int)(longValue ^ longValue >>> 32);
        int part = Arrays.hashCode(this.uris);
        result = result * 31 + part;
        part = Arrays.hashCode(this.states);
        result = result * 31 + part;
        part = Arrays.hashCode(this.durationsUs);
        result = result * 31 + part;
        longValue = this.contentDurationUs;
        part = (int)(longValue ^ longValue >>> 32);
        return (result * 31 + part) * 31 + (this.hasEnded ? 1 : 0);
    }
}
