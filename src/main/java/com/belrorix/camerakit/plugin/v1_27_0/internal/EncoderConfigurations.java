/*
 * Builds encoder configurations for mono AAC audio and AVC video as MediaFormat settings. The
 * video path checks the requested size, then takes the first AVC encoder the device lists. It then
 * tries to snap the size to one that encoder accepts, trying short-side lengths from largest to
 * smallest. The bitrate is derived from the final size at a fixed 30 frames per second.
 * COMMON_DIMENSIONS is shared, and each call adds candidates to its own copy rather than to the
 * set itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Range;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.TreeSet;

public abstract class EncoderConfigurations {
    /**
     * A TreeSet sorts ascending, so first() is 480 and last() is 1080, and both bound which
     * request short sides join the candidates.
     */
    public static final TreeSet COMMON_DIMENSIONS = new TreeSet(ArraysKt.asList2(new Integer[]{1080, 720, 480}));

    /**
     * Mono AAC at 44100 Hz with the bitrate key set to 131072 bits per second.
     */
    public static EncoderConfiguration createAudioConfiguration() {
        CodecMimeType mimeType = CodecMimeType.AUDIO_AAC;
        MediaFormat format = MediaFormat.createAudioFormat(mimeType.getValue(), 44100, 1);
        format.setInteger("bitrate", 131072);
        return new EncoderConfiguration(mimeType, format, null, 0);
    }

    /**
     * Throws IllegalStateException for a non-positive width or height. With no AVC encoder, no
     * video capabilities, or no accepted candidate, the requested size is used unchanged.
     */
    public static EncoderConfiguration createVideoConfiguration(IntPairSize targetResolution) {
        if (!(targetResolution.width > 0)) {
            throw new IllegalStateException("width must be greater than 0".toString());
        } else if (!(targetResolution.height > 0)) {
            throw new IllegalStateException("height must be greater than 0".toString());
        } else {
            String mimeType = CodecMimeType.VIDEO_AVC.getValue();
            int codecCount = MediaCodecList.getCodecCount();
            MediaCodecInfo codecInfo = null;
            // Pick the first encoder that supports the AVC mime type
            search:
            for (int index = 0; index < codecCount; index++) {
                MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(index);
                if (candidate.isEncoder()) {
                    String[] types = candidate.getSupportedTypes();
                    for (String type : types) {
                        if (type.equalsIgnoreCase(mimeType)) {
                            codecInfo = candidate;
                            break search;
                        }
                    }
                }
            }
            if (codecInfo != null) {
                MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(CodecMimeType.VIDEO_AVC.getValue());
                MediaCodecInfo.VideoCapabilities videoCapabilities;
                if (capabilities != null) {
                    videoCapabilities = capabilities.getVideoCapabilities();
                } else {
                    videoCapabilities = null;
                }
                IntPairSize supportedResolution = null;
                if (videoCapabilities != null) {
                    int width = targetResolution.width;
                    int height = targetResolution.height;
                    // Copy, so adding the request's short side never changes the shared set.
                    TreeSet targetDimensions = new TreeSet(COMMON_DIMENSIONS);
                    int shortSide = Math.min(width, height);
                    int smallestDimension = ((Number) COMMON_DIMENSIONS.first()).intValue();
                    // The short side joins only within 480..1080; for 1280x960, 960 is added,
                    // giving 480, 720, 960 and 1080, while 1600x1200 adds nothing.
                    if (shortSide <= ((Number) COMMON_DIMENSIONS.last()).intValue() && smallestDimension <= shortSide) {
                        targetDimensions.add(shortSide);
                    }
                    // True when the encoder's highest supported height exceeds its highest
                    // supported width.
                    boolean heightLimitLarger = videoCapabilities.getSupportedHeights().getUpper()
                            > videoCapabilities.getSupportedWidths().getUpper();
                    // The heights range is used exactly when "request is portrait" and
                    // heightLimitLarger differ, and the widths range otherwise.
                    Range<Integer> range = (height > width ? !heightLimitLarger : heightLimitLarger)
                            ? videoCapabilities.getSupportedHeights()
                            : videoCapabilities.getSupportedWidths();
                    // Try the largest dimensions first
                    Iterator iterator = targetDimensions.descendingIterator();
                    while (iterator.hasNext()) {
                        Integer dimension = (Integer) iterator.next();
                        if (range.contains(dimension)) {
                            // Both sides scale by the same factor so the aspect ratio holds; for
                            // 1280x960, trying 1080 gives a scale of 1.125 and a size of
                            // 1440x1080.
                            float scale = (float) dimension.intValue() / shortSide;
                            int scaledWidth = (int) (width * scale);
                            int scaledHeight = (int) (height * scale);
                            // Sizes outside the common set are rounded down to a multiple of 16
                            if (!COMMON_DIMENSIONS.contains(dimension)) {
                                // For 1000x750 the candidate 750 is not common, so the size
                                // becomes 992x736.
                                scaledWidth -= scaledWidth % 16;
                                scaledHeight -= scaledHeight % 16;
                            }
                            // Rounds each side down to the encoder's alignment; for example, 1441
                            // with an alignment of 2 becomes 1440.
                            int alignedWidth = scaledWidth - scaledWidth % videoCapabilities.getWidthAlignment();
                            int alignedHeight = scaledHeight - scaledHeight % videoCapabilities.getHeightAlignment();
                            // The long side is tested on the axis with the higher upper limit, but
                            // the stored size keeps the request's own orientation.
                            if (videoCapabilities.isSizeSupported(
                                    heightLimitLarger ? Math.min(alignedWidth, alignedHeight) : Math.max(alignedWidth, alignedHeight),
                                    heightLimitLarger ? Math.max(alignedWidth, alignedHeight) : Math.min(alignedWidth, alignedHeight))) {
                                supportedResolution = new IntPairSize(alignedWidth, alignedHeight);
                                supportedResolution.toString();
                                // Descending order means the first accepted candidate is the
                                // largest one that fits.
                                break;
                            }
                        }
                    }
                }
                if (supportedResolution != null) {
                    targetResolution = supportedResolution;
                }
            }
            // For 1280x720: 921600 pixels × 30 × 0.15 = 4147200 bits per second.
            int bitrate = (int) Math.ceil(targetResolution.width * targetResolution.height * 30 * 0.15);
            CodecMimeType videoMimeType = CodecMimeType.VIDEO_AVC;
            MediaFormat format = MediaFormat.createVideoFormat(videoMimeType.getValue(), targetResolution.width, targetResolution.height);
            // Surface input
            format.setInteger("color-format", 2130708361);
            format.setInteger("bitrate", bitrate);
            format.setInteger("frame-rate", 30);
            // Requests one key frame per second of video.
            format.setInteger("i-frame-interval", 1);
            EncoderConfiguration configuration = new EncoderConfiguration(videoMimeType, format, null, 0);
            // The returned configuration starts disabled with a 1000 ms timeout.
            configuration.setEnabled(false);
            Preconditions.checkArgument(true);
            configuration.timeoutMs = 1000L;
            return configuration;
        }
    }
}
