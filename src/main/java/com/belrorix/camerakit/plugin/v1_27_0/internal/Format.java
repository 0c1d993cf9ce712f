/*
 * Describes one media format with final fields: identity and language, flags, bitrates, codec and
 * MIME strings, container and DRM data, video geometry and colour, and audio sampling. The
 * constructor copies every value from a FormatBuilder, replacing -1 or null markers with usable
 * defaults and deriving bitrate and cryptoType. equals compares every stored field except the
 * derived bitrate, using cached hashes only to reject early; hashCode covers a subset of those
 * fields and stores the result in hashCache on first use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Format {

    public static final Format DEFAULT;
    public static final Marker19 NO_OP;

    public final String id, label, language;
    public final int selectionFlags, roleFlags;
    public final int averageBitrate, peakBitrate, bitrate;

    public final String codecs;
    public final Metadata metadata;

    public final List initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;

    public final String sampleMimeType;
    public final String containerMimeType;
    public final int maxInputSize;

    public final int width, height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;

    public final int channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding;

    public final int accessibilityChannel;

    public final int cryptoType;

    // Lazily initialized hashcode.
    public int hashCache;

    static {
        // DEFAULT runs an unconfigured builder through the same constructor, so its fields are the
        // builder's defaults after the normalisation below.
        FormatBuilder builder = new FormatBuilder();
        DEFAULT = new Format(builder);
        // NO_OP is an EmptySubscriber held as a Marker19; nothing else in this class reads it.
        NO_OP = new EmptySubscriber();
    }

    public Format(FormatBuilder builder) {
        this.id = FormatBuilder.id(builder);
        this.label = FormatBuilder.label(builder);
        // Language is stored normalised by SampleConstants, so equals and hashCode see the
        // normalised code.
        this.language = SampleConstants.normalizeLanguageCode(FormatBuilder.language(builder));
        this.selectionFlags = FormatBuilder.selectionFlags(builder);
        this.roleFlags = FormatBuilder.roleFlags(builder);
        this.averageBitrate = FormatBuilder.averageBitrate(builder);
        this.peakBitrate = FormatBuilder.peakBitrate(builder);
        // Bitrate prefers the peak value and falls back to the average when peak is -1; peak -1
        // and average 128000 give 128000, while peak 256000 gives 256000 whatever the average.
        this.bitrate = peakBitrate == -1 ? averageBitrate : peakBitrate;
        this.codecs = FormatBuilder.codecs(builder);
        this.metadata = FormatBuilder.metadata(builder);
        this.sampleMimeType = FormatBuilder.sampleMimeType(builder);
        this.containerMimeType = FormatBuilder.containerMimeType(builder);
        this.maxInputSize = FormatBuilder.maxInputSize(builder);
        // A null list from the builder becomes an empty list, so sameInitializationData can call
        // size without a null check.
        this.initializationData =
                FormatBuilder.initializationData(builder) == null? Collections.emptyList() :
                        FormatBuilder.initializationData(builder);
        this.drmInitData = FormatBuilder.drmInitData(builder) ;
        this.subsampleOffsetUs = FormatBuilder.subsampleOffsetUs(builder);
        this.width = FormatBuilder.width(builder);
        this.height = FormatBuilder.height(builder);
        this.frameRate = FormatBuilder.frameRate(builder);
        // A rotation of -1 is stored as 0; other values, including out-of-range ones, pass
        // through.
        this.rotationDegrees = FormatBuilder.rotationDegrees(builder) == -1 ? 0 :
         FormatBuilder.rotationDegrees(builder);
        // A ratio of exactly -1.0 becomes 1.0, so an unset ratio reads as square pixels.
        this.pixelWidthHeightRatio =
                FormatBuilder.pixelWidthHeightRatio(builder)
                == -1.0F ? 1.0F : FormatBuilder.pixelWidthHeightRatio(builder);
        this.projectionData = FormatBuilder.projectionData(builder);
        this.stereoMode = FormatBuilder.stereoMode(builder);
        this.colorInfo = FormatBuilder.colorInfo(builder);
        this.channelCount = FormatBuilder.channelCount(builder);
        this.sampleRate = FormatBuilder.sampleRate(builder);
        this.pcmEncoding = FormatBuilder.pcmEncoding(builder);
        // Unset encoder delay and padding (-1) are stored as 0, so neither field is -1 after
        // construction.
        this.encoderDelay = FormatBuilder.encoderDelay(builder) == -1 ?
                0 : FormatBuilder.encoderDelay(builder);
        this.encoderPadding = FormatBuilder.encoderPadding(builder) != -1 ?
            FormatBuilder.encoderPadding(builder): 0;
        this.accessibilityChannel = FormatBuilder.accessibilityChannel(builder);
        // cryptoType is raised from 0 to 1 when DRM init data is present; any non-zero builder
        // value, or 0 without DRM data, is kept.
        this.cryptoType =
            FormatBuilder.cryptoType(builder) == 0 &&
            this.drmInitData != null ? 1 : FormatBuilder.cryptoType(builder) ;
    }

    public final int pixelCount() {
        // Returns -1 when either dimension is -1, otherwise the int product; 1920 by 1080 gives
        // 2073600.
        return (width == -1) || (height == -1) ? -1 : width * height;
    }

    public final boolean sameInitializationData(Format other) {
        // Lists are compared by size, then entry by entry with Arrays.equals; entries are cast to
        // byte[], so any other element type throws ClassCastException.
        if (this.initializationData.size() != other.initializationData.size()) {
            return false;
        }
        for (int i = 0; i < this.initializationData.size(); i++) {
            if (!Arrays.equals((byte[]) this.initializationData.get(i), (byte[]) other.initializationData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact Format class, so null or any other type is unequal.
        if (other != null && Format.class == other.getClass()) {
            Format format = (Format) other;
            // Two hashes that are both already cached and differ prove inequality, because equal
            // formats hash equally; a hash of 0 counts as not yet computed and skips this
            // shortcut.
            if (this.hashCache != 0 && format.hashCache != 0
                    && this.hashCache != format.hashCache) {
                return false;
            }
            // Floats go through Float.compare, so two NaN frame rates are equal while 0.0 and -0.0
            // are not; strings and objects use SampleConstants.areEqual, projectionData uses
            // Arrays.equals, and bitrate is left out because it follows from the peak and average
            // compared here.
            if (this.selectionFlags == format.selectionFlags && this.roleFlags == format.roleFlags
                    && this.averageBitrate == format.averageBitrate
                    && this.peakBitrate == format.peakBitrate
                    && this.maxInputSize == format.maxInputSize
                    && this.subsampleOffsetUs == format.subsampleOffsetUs
                    && this.width == format.width && this.height == format.height
                    && this.rotationDegrees == format.rotationDegrees
                    && this.stereoMode == format.stereoMode
                    && this.channelCount == format.channelCount
                    && this.sampleRate == format.sampleRate
                    && this.pcmEncoding == format.pcmEncoding
                    && this.encoderDelay == format.encoderDelay
                    && this.encoderPadding == format.encoderPadding
                    && this.accessibilityChannel == format.accessibilityChannel
                    && this.cryptoType == format.cryptoType
                    && Float.compare(this.frameRate, format.frameRate) == 0
                    && Float.compare(this.pixelWidthHeightRatio,
                    format.pixelWidthHeightRatio) == 0
                    && SampleConstants.areEqual((Object) this.id, (Object) format.id)
                    && SampleConstants.areEqual((Object) this.label, (Object) format.label)
                    && SampleConstants.areEqual((Object) this.codecs, (Object) format.codecs)
                    && SampleConstants.areEqual((Object) this.sampleMimeType, (Object) format.sampleMimeType)
                    && SampleConstants.areEqual((Object) this.containerMimeType,
                    (Object) format.containerMimeType)
                    && SampleConstants.areEqual((Object) this.language, (Object) format.language)
                    && Arrays.equals(this.projectionData, format.projectionData)
                    && SampleConstants.areEqual((Object) this.metadata, (Object) format.metadata)
                    && SampleConstants.areEqual((Object) this.colorInfo, (Object) format.colorInfo)
                    && SampleConstants.areEqual((Object) this.drmInitData,
                    (Object) format.drmInitData) && sameInitializationData(
                    format)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks an uncomputed hash, so a format whose hash really is 0 recomputes it on every
        // call.
        if (this.hashCache == 0) {
            // Starts from 527 (17 times 31) and folds each field in with multiplier 31; null
            // strings and metadata contribute 0.
            int hashCode = 527 + (this.id != null ? this.id.hashCode() : 0);
            String str = this.label;
            hashCode = hashCode * 31 + (str != null ? str.hashCode() : 0);
            String str2 = this.language;
            hashCode = hashCode * 31 + (str2 != null ? str2.hashCode() : 0);
            hashCode = hashCode * 31 + this.selectionFlags;
            hashCode = hashCode * 31 + this.roleFlags;
            hashCode = hashCode * 31 + this.averageBitrate;
            hashCode = hashCode * 31 + this.peakBitrate;
            String str3 = this.codecs;
            hashCode = hashCode * 31 + (str3 != null ? str3.hashCode() : 0);
            Metadata metadata = this.metadata;
            hashCode = hashCode * 31 + (metadata != null ? metadata.hashCode() : 0);
            String str4 = this.sampleMimeType;
            hashCode = hashCode * 31 + (str4 != null ? str4.hashCode() : 0);
            String str5 = this.containerMimeType;
            hashCode = hashCode * 31 + (str5 != null ? str5.hashCode() : 0);
            hashCode = hashCode * 31 + this.maxInputSize;
            // The long offset is narrowed to int, keeping only its low 32 bits.
            hashCode = hashCode * 31 + (int) this.subsampleOffsetUs;
            hashCode = hashCode * 31 + this.width;
            hashCode = hashCode * 31 + this.height;
            hashCode = hashCode * 31 + Float.floatToIntBits(this.frameRate);
            hashCode = hashCode * 31 + this.rotationDegrees;
            hashCode = hashCode * 31 + Float.floatToIntBits(this.pixelWidthHeightRatio);
            hashCode = hashCode * 31 + this.stereoMode;
            hashCode = hashCode * 31 + this.channelCount;
            hashCode = hashCode * 31 + this.sampleRate;
            hashCode = hashCode * 31 + this.pcmEncoding;
            hashCode = hashCode * 31 + this.encoderDelay;
            hashCode = hashCode * 31 + this.encoderPadding;
            hashCode = hashCode * 31 + this.accessibilityChannel;
            // projectionData, colorInfo, drmInitData and initializationData stay out of the hash;
            // equal formats still hash equally because equals compares those fields too.
            this.hashCache = hashCode * 31 + this.cryptoType;
        }
        return this.hashCache;
    }

    @Override
    public final String toString() {
        // Builds Format(id, label, sampleMimeType, containerMimeType, codecs, bitrate, language,
        // [width, height, frameRate], [channelCount, then passes the builder, the sample rate and
        // the closing "])" to StringConcat2.concat, whose result is returned.
        StringBuilder sb = new StringBuilder();
        sb.append("Format(");
        sb.append(this.id);
        sb.append(", ");
        sb.append(this.label);
        sb.append(", ");
        sb.append(this.sampleMimeType);
        sb.append(", ");
        sb.append(this.containerMimeType);
        sb.append(", ");
        sb.append(this.codecs);
        sb.append(", ");
        sb.append(this.bitrate);
        sb.append(", ");
        sb.append(this.language);
        sb.append(", [");
        sb.append(this.width);
        sb.append(", ");
        sb.append(this.height);
        sb.append(", ");
        sb.append(this.frameRate);
        sb.append("], [");
        sb.append(this.channelCount);
        sb.append(", ");
        return StringConcat2.concat(sb, this.sampleRate, "])");
    }

}
