package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Identifies a media period: the key (the period's uid), time and index (the ad group and the ad
 * within it, -1 for content), offset (the window sequence number) and extra (the next ad group,
 * -1 for none).
 */
public class BaseKeyedValue {
    public final Object key;
    public final int time;
    public final int index;
    public final long offset;
    public final int extra;

    public BaseKeyedValue(Object key) {
        this(key, -1, -1, -1L, -1);
    }

    public BaseKeyedValue(int extra, long offset, Object key) {
        this(key, -1, -1, offset, extra);
    }

    public BaseKeyedValue(Object key, int time, int index, long offset) {
        this(key, time, index, offset, -1);
    }

    public BaseKeyedValue(Object key, int time, int index, long offset, int extra) {
        this.key = key;
        this.time = time;
        this.index = index;
        this.offset = offset;
        this.extra = extra;
    }

    public BaseKeyedValue(BaseKeyedValue source) {
        this(source.key, source.time, source.index, source.offset, source.extra);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseKeyedValue)) {
            return false;
        }
        BaseKeyedValue other = (BaseKeyedValue) obj;
        return this.key.equals(other.key) && this.time == other.time && this.index == other.index
                && this.offset == other.offset && this.extra == other.extra;
    }

    @Override
    public int hashCode() {
        int result = 527 + this.key.hashCode();
        result = result * 31 + this.time;
        result = result * 31 + this.index;
        result = result * 31 + (int) this.offset;
        return result * 31 + this.extra;
    }
}
