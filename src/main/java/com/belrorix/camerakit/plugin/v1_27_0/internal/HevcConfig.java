package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

/**
 * H.265/HEVC configuration data.
 */
public final class HevcConfig {

    /**
     * The initialization data: all parameter set NAL units, each prefixed with a start code.
     */
    public final List nalUnits;

    /**
     * The length in bytes of the NAL unit length field in the source stream's NAL units.
     */
    public final int nalUnitLengthSize;

    /**
     * The pixel aspect ratio for the stream.
     */
    public final float pixelAspectRatio;

    /**
     * The codecs attribute derived from the config data.
     */
    public final String codecs;

    public HevcConfig(
        List<byte[]> initializationData,
        int nalUnitLengthFieldLength,
        float pixelWidthHeightRatio,
        String codecs) {
        this.nalUnits = initializationData;
        this.nalUnitLengthSize = nalUnitLengthFieldLength;
        this.pixelAspectRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * Parses an HEVC decoder configuration record.
     *
     * @param data A {@link ByteBuf} from which to read the HEVC configuration.
     * @return The parsed HEVC configuration.
     * @throws RetryableIOException If the HEVC configuration cannot be parsed.
     */
    public static HevcConfig parse(ByteBuf data) throws RetryableIOException {
        try {
            // Skip to the NAL unit length size.
            data.skipBytes(21);
            // The low two bits hold the length size minus one, so the result is 1 to 4 bytes; e.g.
            // 0xFF gives 4.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;

            int numArrays = data.readUnsignedByte(); // numOfArrays
            int csdLength = 0;

            // The first pass only measures the data. The position is restored afterwards so the
            // second pass re-reads the same arrays.
            int csdStartPosition = data.position;
            for (int i = 0; i < numArrays; i++) {
                data.skipBytes(1); // completeness (1), nal_unit_type (7)
                int numNals = data.readUnsignedShort();
                for (int j = 0; j < numNals; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    csdLength += 4 + nalUnitLength; // 4 byte header + NAL unit length
                    data.skipBytes(nalUnitLength); // NAL unit
                }
            }

            // Concatenate the codec-specific data into a single buffer.
            data.setPosition(csdStartPosition);
            // Sized exactly by the first pass: each NAL unit plus a 4-byte start code.
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            // With no SPS present, the ratio stays 1 and codecs stays null.
            float pixelWidthHeightRatio = 1f; // Default pixel aspect ratio
            String codecs = null;

            for (int i = 0; i < numArrays; i++) {
                // The mask drops the completeness bit so the value compares as the array's NAL
                // type.
                int nalType = data.readUnsignedByte() & 0x7f;

                int numNalus = data.readUnsignedShort();
                for (int j = 0; j < numNalus; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // The 4-byte start code replaces the 2-byte length read from the record.
                    System.arraycopy(H264NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;

                    System.arraycopy(
                        data.data,
                        data.position,
                        buffer,
                        bufferPosition,
                        nalUnitLength
                    );

                    // Only the first NAL unit of each SPS array is parsed, and a later SPS array
                    // overwrites the result. It is parsed from the copy, just past its start code.
                    if (nalType == 0x21 && j == 0) { // SPS
                        SpsData spsData =
                            H264NalUnitUtil.parseSpsFull(
                                buffer,
                                bufferPosition,
                                bufferPosition + nalUnitLength);
                        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                        codecs =
                            HevcCodecs.buildCodecString(
                                spsData.generalProfileSpace,
                                spsData.generalTierFlag,
                                spsData.generalProfileIdc,
                                spsData.generalProfileCompatibilityFlags,
                                spsData.constraintBytes,
                                spsData.generalLevelIdc);
                    }

                    bufferPosition += nalUnitLength;
                    // arraycopy reads data.data directly without moving the position, so the
                    // position is advanced here.
                    data.skipBytes(nalUnitLength);
                }
            }

            // No NAL units gives an empty list; otherwise there is one buffer with every unit
            // concatenated.
            List<byte[]> initializationData =
                csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Index overruns from truncated input are rethrown as an HEVC parse error.
            throw RetryableIOException.create("Error parsing HEVC config", e);
        }
    }

}
