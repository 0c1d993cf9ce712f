/*
 * Pairs a track selection whose lifecycle hooks do nothing with a static routine that turns
 * per-stream bitrate ladders into lists of checkpoints. computeIdealBitrates sorts each stream's
 * bitrates and starts every stream at its lowest rung. It then raises one stream at a time, in an
 * order set by where each step sits on a log scale. After every change it calls notifyBitrates, so
 * each multi-track stream records the running total beside its own bitrate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

public final class AdaptiveTrackSelection extends TrackSelectionBase {
    public AdaptiveTrackSelection(
            TrackGroupInfo group,
            int[] tracks,
            int type,
            long minDurationForQualityIncreaseMs,
            long minDurationToRetainAfterDiscardMs,
            ImmutableProtoList bandwidthFraction
            ) {
        super(group, tracks);
        if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
            Logger.warn(
                    "AdaptiveTrackSelection",
                    "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
        }
        ImmutableProtoList.copyOf(bandwidthFraction);
    }

    @Override
    public final void onEnable() {}

    @Override
    public final void onDisable() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    public static BuiltList computeIdealBitrates(TrackSelectionDefinition[] streamConfigurations) {

        // One slot per stream, in input order; a slot holds a checkpoint builder only for streams
        // with more than one track, otherwise null, so later passes can skip it.
        ArrayList<ArrayBuilder> allOrder = new ArrayList<>();

        for (int index = 0; index < streamConfigurations.length; index++) {
            TrackSelectionDefinition stream = streamConfigurations[index];
            ArrayBuilder ordering = null;
            if (stream == null) {
                allOrder.add(ordering);
            } else if (stream.tracks.length > 1){
                ListBuilder bitrateEstimates = ImmutableProtoList.newBuilder();
                // Every non-null list begins with a (0, 0) checkpoint before any real bitrate is
                // recorded.
                bitrateEstimates.add(new BitrateCheckpoint(0L, 0L));
                ordering = bitrateEstimates;
                allOrder.add(ordering);
            } else {
                allOrder.add(ordering);
            }
        }

        long[][] sortedBitrates = new long[streamConfigurations.length][];
        for (int index = 0; index < streamConfigurations.length; index++) {
            TrackSelectionDefinition streamConfiguration = streamConfigurations[index];
            if (streamConfiguration != null) {
                // Bitrates come from the group's formats at the selected track indices and are
                // sorted ascending, so index 0 is the lowest rung; a null stream gets an empty
                // array.
                sortedBitrates[index] = new long[streamConfiguration.tracks.length];
                for (int j = 0; j < streamConfiguration.tracks.length; j++) {
                    sortedBitrates[index][j] = streamConfiguration.group.formats[streamConfiguration.tracks[j]].bitrate;
                }
                Arrays.sort(sortedBitrates[index]);
            } else {
                sortedBitrates[index] = new long[0];
            }
        }

        // indices tracks the current rung per stream; lastBitrates starts at each stream's lowest
        // bitrate, or 0 for an empty stream, and the first notify records that baseline.
        int[] indices = new int[streamConfigurations.length];
        long[] lastBitrates = new long[streamConfigurations.length];
        for (int index = 0; index < streamConfigurations.length; index++) {
            lastBitrates[index] = sortedBitrates[index].length == 0 ? 0 : sortedBitrates[index][0];
        }
        notifyBitrates(allOrder, lastBitrates);

        NaturalOrdering naturalOrdering = NaturalOrdering.INSTANCE;
        Checks.checkNonNegative(2, "expectedValuesPerKey");
        // The ordering maps each switch point to a stream index, and the tree map keeps the switch
        // points in ascending order.
        TreeMap treeMap = new TreeMap<>(naturalOrdering);
        ArrayListSupplier ac = new ArrayListSupplier(2);
        Cacheable indexOrdering = new Cacheable(treeMap, ac);

        for (int index = 0; index < streamConfigurations.length; index++) {
            if (sortedBitrates[index].length > 1) {
                double[] logBitrates = new double[sortedBitrates[index].length];
                for (int j = 0; j < sortedBitrates[index].length; j++) {
                    long bitrate = sortedBitrates[index][j];
                    // A bitrate of -1 is given log value 0 instead of taking the log of a negative
                    // number.
                    logBitrates[j] =
                            bitrate == -1 ? 0 : Math.log(bitrate);
                }
                // Each gap between neighbouring rungs yields one key: the log midpoint of the two
                // rungs, measured from the lowest rung as a fraction of the full log range. For
                // rungs 100, 400 and 1600 the range is ln 16, so the keys are ln 2 / ln 16 = 0.25
                // and ln 8 / ln 16 = 0.75. If all rungs are equal the range is 0 and every key is
                // 1.0.
                double totalLogBitrateRange = logBitrates[(logBitrates.length - 1)] - logBitrates[0];
                for (int j = 0; j < logBitrates.length - 1; j++) {
                    double logBitrate = (logBitrates[j] + logBitrates[j + 1]) * 0.5;
                    indexOrdering.put(totalLogBitrateRange == 0.0 ? 1.0 : (logBitrate - logBitrates[0]) / totalLogBitrateRange, index);
                }
            }
        }

        // The values view is created once and cached on the ordering; copying it yields stream
        // indices in ascending key order.
        SerializedValue ratioSerialized = indexOrdering.valuesView;
        if (ratioSerialized == null) {
            ratioSerialized = new SerializedValue(indexOrdering);
            indexOrdering.valuesView = ratioSerialized;
        }
        ImmutableProtoList formatIndexOrdering = ImmutableProtoList.copyOf(ratioSerialized);

        // A stream gets one entry per gap, that is its length minus one, so incrementing its index
        // never passes its last rung; each step raises one stream and adds a checkpoint to every
        // list.
        for (int s = 0; s < formatIndexOrdering.size(); s++) {
            int streamIndex = (Integer) formatIndexOrdering.get(s);
            lastBitrates[streamIndex] = sortedBitrates[streamIndex][++indices[streamIndex]];
            notifyBitrates(allOrder, lastBitrates);
        }
        // After the last rung, each stream with a list has its bitrate doubled for a closing
        // checkpoint, so 1600 becomes 3200; single-track streams keep their value but still count
        // toward the total.
        for (int index = 0; index < streamConfigurations.length; index++) {
            if (allOrder.get(index) != null) {
                lastBitrates[index] *= 2;
            }
        }
        notifyBitrates(allOrder, lastBitrates);

        // Streams without a list, whether null or single-track, come back as an empty list, so the
        // result lines up index for index with the input.
        ListBuilder builder = ImmutableProtoList.newBuilder();
        for (int index = 0; index < allOrder.size(); index++) {
            ListBuilder ordering = (ListBuilder) allOrder.get(index);
            builder.add(ordering == null ? ImmutableProtoList.emptyList() : ordering.build());
        }
        return builder.build();
    }

    /**
     * Adds one checkpoint of (sum of all current bitrates, this stream's bitrate) to each non-null
     * list, and streams without a list still add to the sum. For current bitrates 400 and 300,
     * both checkpoints carry the total 700.
     */
    public static void notifyBitrates(ArrayList<ArrayBuilder> streamOrderings, long[] bitrates) {
        long totalBitrate = 0;
        for (int i = 0; i < bitrates.length; i++) {
            totalBitrate += bitrates[i];
        }
        for (int i = 0; i < streamOrderings.size(); i++) {
            ArrayBuilder ordering = streamOrderings.get(i);
            if (ordering != null) {
                ordering.append(new BitrateCheckpoint(totalBitrate, bitrates[i]));
            }
        }
    }
}
