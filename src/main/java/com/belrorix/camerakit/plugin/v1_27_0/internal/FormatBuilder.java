/*
 * Holds every field of a Format as a public mutable value, starting either from the declared
 * defaults or from the values of an existing Format. A static reader for each field returns the
 * value from the builder passed in. The copy constructor assigns references, so metadata,
 * initializationData, drmInitData, projectionData and colorInfo end up pointing at the same
 * objects as the source format, and changing their contents changes both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Mutable fields from which a Format is built; -1 (or null) stands for a value that is not known.
 * subsampleOffsetUs defaults to Long.MAX_VALUE, i.e. sample times are relative to the stream.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    /**
     * Starts at 0, with no flag bits set.
     */
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Metadata metadata;
    public String sampleMimeType;
    public String containerMimeType;
    public int maxInputSize = -1;
    /**
     * Raw list: its reader returns it untyped, so callers cast the elements themselves.
     */
    public List initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    /**
     * Defaults to 0 rather than -1, so a rotation that is never set reads as 0 degrees.
     */
    public int rotationDegrees;
    /**
     * Defaults to 1.0f rather than the -1 marker, so an unset ratio reads as square pixels.
     */
    public float pixelWidthHeightRatio = 1.0f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    /**
     * Encoder delay and padding default to 0, not -1, so unset values read as no trimming.
     */
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    /**
     * Defaults to 0, like the other fields without an explicit initializer.
     */
    public int cryptoType;

    /**
     * Every field keeps the default given in its declaration.
     */
    public FormatBuilder() {
    }

    /** Starts from the values of format. */
    public FormatBuilder(Format format) {
        // Copies each field one by one; a field added to both Format and this builder must also be
        // added here, or copies fall back to its default.
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.sampleMimeType = format.sampleMimeType;
        this.containerMimeType = format.containerMimeType;
        this.maxInputSize = format.maxInputSize;
        // Reference assignment: the list is shared with format, not duplicated.
        this.initializationData = format.initializationData;
        this.drmInitData = format.drmInitData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.rotationDegrees = format.rotationDegrees;
        this.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        // The array is shared with format, so writing into it changes the source format as well.
        this.projectionData = format.projectionData;
        this.stereoMode = format.stereoMode;
        this.colorInfo = format.colorInfo;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.pcmEncoding = format.pcmEncoding;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.accessibilityChannel = format.accessibilityChannel;
        this.cryptoType = format.cryptoType;
    }

    /**
     * Each reader returns the field unchanged, so callers see the -1 and null markers and must
     * test for them themselves.
     */
    public static String id(FormatBuilder builder) {
        return builder.id;
    }

    public static String label(FormatBuilder builder) {
        return builder.label;
    }

    public static String language(FormatBuilder builder) {
        return builder.language;
    }

    public static int selectionFlags(FormatBuilder builder) {
        return builder.selectionFlags;
    }

    public static int roleFlags(FormatBuilder builder) {
        return builder.roleFlags;
    }

    public static int averageBitrate(FormatBuilder builder) {
        return builder.averageBitrate;
    }

    public static int peakBitrate(FormatBuilder builder) {
        return builder.peakBitrate;
    }

    public static String codecs(FormatBuilder builder) {
        return builder.codecs;
    }

    public static Metadata metadata(FormatBuilder builder) {
        return builder.metadata;
    }

    public static String sampleMimeType(FormatBuilder builder) {
        return builder.sampleMimeType;
    }

    public static String containerMimeType(FormatBuilder builder) {
        return builder.containerMimeType;
    }

    public static int maxInputSize(FormatBuilder builder) {
        return builder.maxInputSize;
    }

    public static List initializationData(FormatBuilder builder) {
        return builder.initializationData;
    }

    public static DrmInitData drmInitData(FormatBuilder builder) {
        return builder.drmInitData;
    }

    /**
     * The Long.MAX_VALUE default comes back as is; adding an offset to it overflows, so callers
     * test for it first.
     */
    public static long subsampleOffsetUs(FormatBuilder builder) {
        return builder.subsampleOffsetUs;
    }

    public static int width(FormatBuilder builder) {
        return builder.width;
    }

    public static int height(FormatBuilder builder) {
        return builder.height;
    }

    /**
     * An unknown rate reads as -1.0f, so callers compare with that value, not with 0.
     */
    public static float frameRate(FormatBuilder builder) {
        return builder.frameRate;
    }

    public static int rotationDegrees(FormatBuilder builder) {
        return builder.rotationDegrees;
    }

    /**
     * Reads 1.0f unless it was set or copied from a format.
     */
    public static float pixelWidthHeightRatio(FormatBuilder builder) {
        return builder.pixelWidthHeightRatio;
    }

    public static byte[] projectionData(FormatBuilder builder) {
        return builder.projectionData;
    }

    public static int stereoMode(FormatBuilder builder) {
        return builder.stereoMode;
    }

    public static ColorInfo colorInfo(FormatBuilder builder) {
        return builder.colorInfo;
    }

    public static int channelCount(FormatBuilder builder) {
        return builder.channelCount;
    }

    public static int sampleRate(FormatBuilder builder) {
        return builder.sampleRate;
    }

    public static int pcmEncoding(FormatBuilder builder) {
        return builder.pcmEncoding;
    }

    public static int encoderDelay(FormatBuilder builder) {
        return builder.encoderDelay;
    }

    public static int encoderPadding(FormatBuilder builder) {
        return builder.encoderPadding;
    }

    public static int accessibilityChannel(FormatBuilder builder) {
        return builder.accessibilityChannel;
    }

    /**
     * Reads 0 unless it was set or copied from a format.
     */
    public static int cryptoType(FormatBuilder builder) {
        return builder.cryptoType;
    }
}
