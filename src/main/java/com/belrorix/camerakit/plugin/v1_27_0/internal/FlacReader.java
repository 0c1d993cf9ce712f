/*
 * Reads FLAC audio packet by packet and builds its format and seek support. readSample first
 * parses stream info from the first packet and publishes a Format. It then takes a seek-table
 * packet into a FlacSeeker, and stops at the first audio frame, attaching that seeker.
 * readTimestamp gives each frame's sample count by decoding the block-size field of the frame
 * header. setSeekable resets the per-stream state, and with true it also drops the parsed stream
 * info and seeker, so the next packet is parsed again as the first one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collections;

public final class FlacReader extends SampleReader2 {

    public FlacStreamInfo streamInfo;
    public FlacSeeker seeker;

    // Decodes the block size field of a FLAC frame header into a sample count.
    public static int getBlockSize(int blockSizeKey, ByteBuf byteBuf) {
        if (blockSizeKey == 1) {
            return 192;
        }
        if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            return 576 << (blockSizeKey - 2);
        }
        if (blockSizeKey != 6) {
            if (blockSizeKey != 7) {
                if (blockSizeKey < 8 || blockSizeKey > 15) {
                    return -1;
                }
                return 256 << (blockSizeKey - 8);
            }
            return byteBuf.readUnsignedShort() + 1;
        }
        return byteBuf.readUnsignedByte() + 1;
    }

    @Override
    public final long readTimestamp(ByteBuf byteBuf) {
        byte[] data = byteBuf.data;
        // Only packets whose first byte is 0xFF are treated as frame headers; any other packet
        // yields -1.
        if (data[0] != -1) {
            return -1L;
        }
        // The block-size key is the high nibble of the third header byte.
        int blockSizeKey = (data[2] & 255) >> 4;
        // For keys 6 and 7 the explicit size follows a variable-length UTF-8 style number, so the
        // reader skips the fixed header bytes and that number before getBlockSize reads the size.
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            byteBuf.skipBytes(4);
            byteBuf.readUtf8EncodedLong();
        }
        int blockSize = getBlockSize(blockSizeKey, byteBuf);
        // The buffer is rewound so that later reads of the same packet start from its first byte.
        byteBuf.setPosition(0);
        return blockSize;
    }

    @Override
    public final void setSeekable(boolean z) {
        int i;
        // With true, the setup buffer and end position are cleared and sampleCount starts at 0;
        // otherwise it is set to 1. In both cases the start position becomes -1 and the timestamp
        // 0.
        if (z) {
            this.buffer = new SetupData();
            this.endPosition = 0L;
            i = 0;
        } else {
            i = 1;
        }
        this.sampleCount = i;
        this.startPosition = -1L;
        this.timestamp = 0L;
        if (z) {
            this.streamInfo = null;
            this.seeker = null;
        }
    }

    @Override
    public final boolean readSample(ByteBuf byteBuf, long position, SetupData setupData) {
        byte[] data = byteBuf.data;
        FlacStreamInfo current = this.streamInfo;
        // The first packet seen after a reset is always parsed as stream info, whatever its
        // content.
        if (current == null) {
            FlacStreamInfo parsed = new FlacStreamInfo(data, 17);
            this.streamInfo = parsed;
            // The initialization data is a copy from byte 9 to the packet limit, so the edit on
            // the next line does not change the packet itself.
            byte[] header = Arrays.copyOfRange(data, 9, byteBuf.limit);
            header[4] = -128;
            int maxInputSize = parsed.maxFrameSize;
            // A maximum frame size of zero or less is passed to the format as -1.
            if (maxInputSize <= 0) {
                maxInputSize = -1;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = "audio/flac";
            formatBuilder.maxInputSize = maxInputSize;
            formatBuilder.channelCount = parsed.channels;
            formatBuilder.sampleRate = parsed.sampleRate;
            formatBuilder.initializationData = Collections.singletonList(header);
            formatBuilder.metadata = null;
            setupData.format = new Format(formatBuilder);
            return true;
        }
        // With the top bit masked off, a metadata block type of 3 is parsed as a seek table. The
        // stream info is rebuilt with that table while keeping every other field.
        if ((data[0] & Byte.MAX_VALUE) == 3) {
            LongArrayPair seekTable = FlacMetadataReader.readSeekTable(byteBuf);
            FlacStreamInfo updated = this.streamInfo = new FlacStreamInfo(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, seekTable, current.metadata);
            this.seeker = new FlacSeeker(updated, seekTable);
            return true;
        }
        // The first audio frame ends setup: the seeker, if one was built, records this frame's
        // position as the first frame offset. Returning false tells the caller to stop.
        if (data[0] == -1) {
            FlacSeeker flacSeeker = this.seeker;
            if (flacSeeker != null) {
                flacSeeker.firstFrameOffset = position;
                setupData.seeker = flacSeeker;
            }
            // getClass throws NullPointerException if no format was set.
            setupData.format.getClass();
            return false;
        }
        // Metadata blocks of other types are skipped, and setup carries on.
        return true;
    }
}
