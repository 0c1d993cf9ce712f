package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Whether the device is online and over which kind of network. Equal statuses compare equal, so a
 * stream of them can drop repeats.
 */
public final class NetworkStatus {
    public static final NetworkStatus DEFAULT = new NetworkStatus(false, NetworkType.UNAVAILABLE);

    public final boolean isConnected;
    public final NetworkType type;

    public NetworkStatus(boolean isConnected, NetworkType type) {
        this.isConnected = isConnected;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus status = (NetworkStatus) other;
        return isConnected == status.isConnected && type == status.type;
    }

    @Override
    public final int hashCode() {
        return (isConnected ? 1231 : 1237) * 31 + type.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkStatus(isConnected=" + isConnected + ", type=" + type + ")";
    }
}
