/*
 * Immutable track-selection settings. Each flag, the selected index, the per-renderer overrides
 * and the renderer-disabled set are copied out of a TrackSelectionParams, on top of the Settings2
 * state built from the same object. A shared DEFAULT2 is built once from a no-argument params, and
 * fromContext builds a new one from a Context. Equality needs the exact class, equal superclass
 * state, matching scalars, the same disabled-renderer keys, and, for each override key, maps with
 * the same keys and equal values. hashCode covers only the superclass hash and the scalar fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class MediaOptions extends Settings2 {
    /**
     * Shared instance built once in the static initializer from a no-argument
     * TrackSelectionParams.
     */
    public static final MediaOptions DEFAULT2;

    public final boolean allowAudioMixedChannels;
    public final boolean allowMixedMimeTypes;
    public final boolean allowMultipleAdaptive;
    public final boolean allowNonSeamless;
    public final boolean exceedRendererCapabilities;
    /**
     * Renderer-disabled set taken from the params; equals looks only at which keys are present,
     * not at the stored booleans.
     */
    public final SparseBooleanArray flagMap;
    public final boolean forceHighestBitrate;
    public final boolean forceSmallestDimension;
    public final boolean ignoreOverrides;
    public final int selectedIndex;
    public final boolean tunnelingEnabled;
    public final boolean tunneled;
    /**
     * Overrides from the params, held as a sparse array whose values are Maps keyed by
     * ComponentList, as the casts in equals expect.
     */
    public final SparseArray valueMaps;

    /**
     * Each value is read through a static TrackSelectionParams getter after the superclass has
     * taken its own state from the same object.
     */
    public MediaOptions(TrackSelectionParams track) {
        super(track);
        tunnelingEnabled = TrackSelectionParams.getTunnelingEnabled(track);
        forceHighestBitrate = TrackSelectionParams.getForceHighestBitrate(track);
        allowMixedMimeTypes = TrackSelectionParams.getAllowMixedMimeTypes(track);
        allowAudioMixedChannels = TrackSelectionParams.getAllowAudioMixedChannels(track);
        exceedRendererCapabilities = TrackSelectionParams.getExceedRendererCapabilities(track);
        allowMultipleAdaptive = TrackSelectionParams.getAllowMultipleAdaptive(track);
        ignoreOverrides = TrackSelectionParams.getIgnoreOverrides(track);
        selectedIndex = TrackSelectionParams.getSelectedIndex(track);
        allowNonSeamless = TrackSelectionParams.getAllowNonSeamless(track);
        forceSmallestDimension = TrackSelectionParams.getForceSmallestDimension(track);
        tunneled = TrackSelectionParams.getTunneled(track);
        valueMaps = TrackSelectionParams.getOverrides(track);
        flagMap = TrackSelectionParams.getRendererDisabled(track);
    }

    /**
     * Builds settings from a Context-aware TrackSelectionParams; each call returns a new instance,
     * never DEFAULT2.
     */
    public static MediaOptions fromContext(Context context) {
        TrackSelectionParams track = new TrackSelectionParams(context);
        return new MediaOptions(track);
    }

    static {
        TrackSelectionParams track = new TrackSelectionParams();
        DEFAULT2 = new MediaOptions(track);
        new EmptySubscriber();
    }

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (other != null) {
            // Only another MediaOptions, checked by exact class, can be equal; null and other
            // types fall through to false.
            Class cls = other.getClass();
            if (MediaOptions.class == cls) {
                MediaOptions that = (MediaOptions) other;
                // Superclass state is compared first, so a mismatch there skips all the per-field
                // work below.
                if (super.equals(that)) {
                    if (this.tunnelingEnabled == that.tunnelingEnabled
                            && this.forceHighestBitrate == that.forceHighestBitrate
                            && this.allowMixedMimeTypes == that.allowMixedMimeTypes
                            && this.allowAudioMixedChannels == that.allowAudioMixedChannels
                            && this.exceedRendererCapabilities == that.exceedRendererCapabilities
                            && this.allowMultipleAdaptive == that.allowMultipleAdaptive
                            && this.ignoreOverrides == that.ignoreOverrides
                            && this.selectedIndex == that.selectedIndex
                            && this.allowNonSeamless == that.allowNonSeamless
                            && this.forceSmallestDimension == that.forceSmallestDimension
                            && this.tunneled == that.tunneled) {
                        SparseBooleanArray flags = this.flagMap;
                        SparseBooleanArray otherFlags = that.flagMap;
                        // Equal sizes plus every key of this array being found in the other means
                        // both hold the same key set, because sparse-array keys are unique. For
                        // example, keys {1,3} against {1,4} fails at key 3.
                        int flagSize = flags.size();
                        if (otherFlags.size() == flagSize) {
                            int index = 0;
                            while (true) {
                                if (index >= flagSize) {
                                    equal = true;
                                    break;
                                }
                                int keyIndex = otherFlags.indexOfKey(flags.keyAt(index));
                                if (keyIndex < 0) {
                                    equal = false;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            equal = false;
                        }
                        if (equal) {
                            SparseArray values = this.valueMaps;
                            SparseArray otherValues = that.valueMaps;
                            int valueSize = values.size();
                            if (otherValues.size() == valueSize) {
                                int index = 0;
                                while (true) {
                                    if (index >= valueSize) {
                                        equal = true;
                                        break;
                                    }
                                    // keyIndex is used to fetch the other side's map, so the two
                                    // maps compared always belong to the same renderer key.
                                    int keyIndex = otherValues.indexOfKey(values.keyAt(index));
                                    if (keyIndex < 0) {
                                        equal = false;
                                        break;
                                    }
                                    Map value = (Map) values.valueAt(index);
                                    Map otherValue = (Map) otherValues.valueAt(keyIndex);
                                    int entrySize = value.size();
                                    // Inner maps must have the same size, and every entry here
                                    // must exist in the other with a value equal under
                                    // SampleConstants.objectsEqual. With equal sizes this makes
                                    // the maps match entry for entry.
                                    if (otherValue.size() == entrySize) {
                                        // Reset per renderer so that two empty maps count as
                                        // matching: the loop body never runs and equal stays true.
                                        equal = true;
                                        for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
                                            ComponentList key = (ComponentList) entry.getKey();
                                            if (!otherValue.containsKey(key) || !SampleConstants.objectsEqual(entry.getValue(), otherValue.get(key))) {
                                                equal = false;
                                                break;
                                            }
                                        }
                                    } else {
                                        equal = false;
                                    }
                                    // Stops at the first renderer whose maps differ, leaving equal
                                    // false.
                                    if (!equal) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                equal = false;
                            }
                            if (equal) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with the superclass hash plus 31, then folds each scalar in with multiplier 31, in
        // the same order equals compares them; booleans count as 1 or 0. The sparse arrays are
        // left out, and hashes still agree for equal objects because those objects share every
        // hashed field.
        int result = super.hashCode() + 31;
        return ((((((((((result * 31
                + (this.tunnelingEnabled ? 1 : 0)) * 31
                + (this.forceHighestBitrate ? 1 : 0)) * 31
                + (this.allowMixedMimeTypes ? 1 : 0)) * 31
                + (this.allowAudioMixedChannels ? 1 : 0)) * 31
                + (this.exceedRendererCapabilities ? 1 : 0)) * 31
                + (this.allowMultipleAdaptive ? 1 : 0)) * 31
                + (this.ignoreOverrides ? 1 : 0)) * 31
                + this.selectedIndex) * 31
                + (this.allowNonSeamless ? 1 : 0)) * 31
                + (this.forceSmallestDimension ? 1 : 0)) * 31
                + (this.tunneled ? 1 : 0);
    }
}
