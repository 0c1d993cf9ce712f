/*
 * Collects mutable track-selection settings on top of ParamsBuilder. Both constructors create
 * empty override and disabled-renderer maps and then call reset() to set the flags to their
 * defaults. Static accessors read each field from a given instance, and the viewport and context
 * methods forward to the base class. setViewportSize returns this instance so that calls can be
 * chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class TrackSelectionParams extends ParamsBuilder {
    public boolean allowAudioMixedChannels;
    public boolean allowMixedMimeTypes;
    public boolean allowMultipleAdaptive;
    public boolean allowNonSeamless;
    public boolean exceedRendererCapabilities;
    public boolean forceHighestBitrate;
    public boolean forceSmallestDimension;
    public boolean ignoreOverrides;
    public int selectedIndex;
    public final SparseArray overrides;
    public final SparseBooleanArray rendererDisabled;
    public boolean tunnelingEnabled;
    public boolean tunneled;

    /**
     * The maps are created before reset() runs, and reset() never clears them later.
     */
    public TrackSelectionParams() {
        this.overrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        reset();
    }

    /**
     * Static getters take the instance as a parameter and return its field, with no copy made for
     * the two maps.
     */
    public static boolean getIgnoreOverrides(TrackSelectionParams params) {
        return params.ignoreOverrides;
    }

    public static int getSelectedIndex(TrackSelectionParams params) {
        return params.selectedIndex;
    }

    public static boolean getAllowNonSeamless(TrackSelectionParams params) {
        return params.allowNonSeamless;
    }

    public static boolean getForceSmallestDimension(TrackSelectionParams params) {
        return params.forceSmallestDimension;
    }

    public static boolean getTunneled(TrackSelectionParams params) {
        return params.tunneled;
    }

    public static SparseArray getOverrides(TrackSelectionParams params) {
        return params.overrides;
    }

    public static SparseBooleanArray getRendererDisabled(TrackSelectionParams params) {
        return params.rendererDisabled;
    }

    public static boolean getTunnelingEnabled(TrackSelectionParams params) {
        return params.tunnelingEnabled;
    }

    public static boolean getForceHighestBitrate(TrackSelectionParams params) {
        return params.forceHighestBitrate;
    }

    public static boolean getAllowMixedMimeTypes(TrackSelectionParams params) {
        return params.allowMixedMimeTypes;
    }

    public static boolean getAllowAudioMixedChannels(TrackSelectionParams params) {
        return params.allowAudioMixedChannels;
    }

    public static boolean getExceedRendererCapabilities(TrackSelectionParams params) {
        return params.exceedRendererCapabilities;
    }

    public static boolean getAllowMultipleAdaptive(TrackSelectionParams params) {
        return params.allowMultipleAdaptive;
    }

    /**
     * Returns this instance rather than the base's result, so chained calls keep this type.
     */
    @Override
    public final ParamsBuilder setViewportSize(int i, int i2) {
        super.setViewportSize(i, i2);
        return this;
    }

    @Override
    public final void applyContext(Context context) {
        super.applyContext(context);
    }

    @Override
    public final void setContext(Context context) {
        super.setContext(context);
    }

    /**
     * The Context constructor lets the base class read device settings before the local defaults
     * are applied.
     */
    public TrackSelectionParams(Context context) {
        super(context);
        this.overrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        reset();
    }

    /**
     * Five flags default to true (tunnelingEnabled, allowMixedMimeTypes, allowAudioMixedChannels,
     * allowNonSeamless and tunneled), the other flags default to false, and selectedIndex goes
     * back to 0.
     */
    public final void reset() {
        this.tunnelingEnabled = true;
        this.forceHighestBitrate = false;
        this.allowMixedMimeTypes = true;
        this.allowAudioMixedChannels = true;
        this.exceedRendererCapabilities = false;
        this.allowMultipleAdaptive = false;
        this.ignoreOverrides = false;
        this.selectedIndex = 0;
        this.allowNonSeamless = true;
        this.forceSmallestDimension = false;
        this.tunneled = true;
    }
}
