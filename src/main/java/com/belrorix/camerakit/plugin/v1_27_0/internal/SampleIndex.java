package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * 示例索引代表有关媒体样本的信息
 */
public final class SampleIndex {
    /**
     * Describes format of the media represented by the index
     * 描述索引表示的媒体格式
     */
    public final TrackFormat format;
    /**
     * Maximum size of a sample in the sample data
     * 示例数据中示例的最大大小
     */
    public final int maxSampleSize;
    /**
     * Contains offsets, sizes, timestamps and flags for the index, each one stored in the
     * appropriate array:
     * 包含索引的偏移量、大小、时间戳和标志，每个索引都存储在适当的数组中：
     * <ul>
     *   <li>sampleOffset[sample] is the offset of the sample from the start of the media</li>
     *   <li>sampleSizes[sample] is the size of the sample</li>
     *   <li>sampleTimestamps[sample] is the timestamp of the sample in microseconds</li>
     *   <li>sampleFlags[sample] holds flags for the sample, such as the sync sample bit-flag</li>
     * </ul>
     */
    public final long[] offsets;
    /**
     * @see #offsets
     */
    public final int[] sizes;
    /**
     * @see #offsets
     */
    public final int[] flags;
    /**
     * @see #offsets
     */
    public final long[] timestampsUs;
    /**
     * Integral number of samples total
     * 样品总数的整数
     */
    public final int sampleCount;
    /**
     * Duration of the index
     */
    public final long durationUs;

    /**
     * All four arrays must have equal length, one entry per sample, and sampleCount takes that
     * length. The caller's flags array is stored and modified in place, not copied.
     */
    public SampleIndex(
            TrackFormat format,
            long[] offsets,
            int[] sizes,
            int maxSampleSize,
            long[] timestampsUs,
            int[] flags,
            long durationUs
    ) {
        Preconditions7.checkArgument(sizes.length == timestampsUs.length);
        Preconditions7.checkArgument(offsets.length == timestampsUs.length);
        Preconditions7.checkArgument(flags.length == timestampsUs.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        sampleCount = offsets.length;
        if (flags.length > 0) {
            // Marks the last sample
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the first sync sample at or after the last sample whose timestamp equals
     * {@code timeUs}, or at or after the first sample later than {@code timeUs} when there is no
     * exact match.
     *
     * @param timeUs Time in microseconds
     * @return Index of the sync sample, -1 if there is none
     */
    public final int findSyncSampleIndex(long timeUs) {
        int sdkInt = SampleConstants.SDK_INT;
        // Arrays.binarySearch requires timestampsUs in ascending order. With duplicate timestamps
        // it may land on any of them, hence the forward scan below.
        int index = Arrays.binarySearch(
                timestampsUs,
                timeUs
        );
        // Example with timestamps [0, 10, 10, 20]: timeUs 10 ends at index 2. timeUs 15 gives -4,
        // hence 3. timeUs 25 gives 4 and the method returns -1, as does an empty index.
        if (index >= 0) {
            // We found an exact match for the looked up timestamp
            // We have to make sure the index for sampleTimestamps[x] == sampleTimestamps[y]
            // has the highest index possible
            // 我们为查找的时间戳找到了精确匹配，我们必须确保Index for ampleTimestamps[x]==sampleTimestamps[y]具有尽可能高的索引
            while ((++index < timestampsUs.length) && timestampsUs[index] == timeUs) {
                // Do nothing, simply increase index for the timestamps that equals to
                // out timeUs param
            }
            // 我们对不匹配的样本之前的样本感兴趣
            index--; // We are interested in the sample before the one that doesn't match
        } else {
            // We didn't find an exact match, so index is -(insertionPoint + 1)
            // We convert it to the insertion point, the first item after timeUs
            index = -(index + 1);
        }
        // Iterate over remaining items to find keyframe bit
        // 迭代其余条目以查找关键帧位
        for (; index < timestampsUs.length; index++) {
            // Bit 1 marks a sync sample. The scan only moves forward, so a sync sample before
            // timeUs is never returned.
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
