/*
 * Value type pairing a thread priority with a count; the no-argument constructor sets both to
 * Integer.MIN_VALUE, and every instance passes 0 to the ThreadConfig constructor. toString renders
 * both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetupThreadConfig extends ThreadConfig {

    public final int priority;
    public final int count;

    public SetupThreadConfig() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses only priority and count, not the value passed to ThreadConfig.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetupThreadConfig)) {
            return false;
        }
        SetupThreadConfig other = (SetupThreadConfig) o;
        if (this.priority != other.priority) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // Example: priority 2 and count 3 hash to 2 * 31 + 3 = 65; large values wrap around on int
        // overflow without error.
        int i = this.priority * 31;
        return this.count + i;
    }

    @Override
    public final String toString() {
        return "SetupThreadConfig(priority=" + this.priority + ", count=" + this.count + ")";
    }

    public SetupThreadConfig(int priority, int count) {
        super(0);
        this.priority = priority;
        this.count = count;
    }
}
