/*
 * An immutable download-failure event holding the content, its network transport and an int
 * reason. getSource and getSink return the content and the transport. equals, hashCode and
 * toString all cover the three fields, so two failures of the same content over the same transport
 * differ only by reason.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Download event: the content could not be fetched; reason is the HTTP status code received.
 */
public final class DownloadFailed extends DownloadEvent {
    public final ContentDescriptor content;
    public final NetworkType networkTransport;
    public final int reason;

    public DownloadFailed(ContentDescriptor content, NetworkType networkTransport, int reason) {
        super(0);
        // Both object fields are checked here, which lets equals and hashCode call into them
        // without null guards.
        Intrinsics2.checkNotNullParameter(content, "content");
        Intrinsics2.checkNotNullParameter(networkTransport, "networkTransport");
        this.content = content;
        this.networkTransport = networkTransport;
        this.reason = reason;
    }

    @Override
    public final ContentDescriptor getSource() {
        return this.content;
    }

    @Override
    public final NetworkType getSink() {
        return this.networkTransport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFailed)) {
            return false;
        }
        DownloadFailed other = (DownloadFailed) obj;
        return this.content.equals(other.content) && this.networkTransport.equals(other.networkTransport)
                && this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // For example, content hash 1, transport hash 2 and reason 404 give (1*31+2)*31+404 =
        // 1427; larger values wrap around in int arithmetic.
        return (this.content.hashCode() * 31 + this.networkTransport.hashCode()) * 31 + this.reason;
    }

    @Override
    public final String toString() {
        return "DownloadFailed(content=" + this.content + ", networkTransport=" + this.networkTransport + ", reason="
                + this.reason + ')';
    }
}
