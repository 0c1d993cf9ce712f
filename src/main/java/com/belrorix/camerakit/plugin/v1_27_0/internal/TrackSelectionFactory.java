/*
 * Turns track definitions into playback selections, with one output slot per input index. A null
 * or empty definition leaves its slot null. A single track gets a FixedTrackChoice. Several tracks
 * get an AdaptiveTrackChooser that takes the constants 10000 and 25000 and the ideal bitrate entry
 * at the same index. Both constructors ignore their argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackSelectionFactory implements Marker14 {
    public TrackSelectionFactory(int unused) {
        this(null);
    }

    public final PlaybackControl[] createSelections(TrackDefinition[] definitions, MediaPeriodRef periodRef) {
        TrackChoice choice;
        // Ideal bitrates are computed once for the whole array, and each adaptive chooser reads
        // its own entry by index i.
        BitrateTable idealBitrates = AdaptiveTrackChooser.computeIdealBitrates(definitions);
        PlaybackControl[] selections = new PlaybackControl[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (!(definition == null || definition.tracks.length == 0)) {
                if (definition.tracks.length == 1) {
                    choice = new FixedTrackChoice(definition.group, definition.tracks[0], definition.type);
                } else {
                    choice = new AdaptiveTrackChooser(definition.group, definition.tracks, definition.type, 10000, 25000, (ImmutableProtoList) idealBitrates.get(i));
                }
                selections[i] = choice;
            }
        }
        return selections;
    }

    public TrackSelectionFactory(Object unused) {
    }
}
