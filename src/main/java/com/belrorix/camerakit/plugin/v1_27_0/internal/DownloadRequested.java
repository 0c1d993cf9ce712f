package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Resolver event posted before content is fetched over the network; it is logged but counts in
 * no metric.
 */
public final class DownloadRequested extends AbstractBase5 {
    public final ContentDescriptor content;

    public DownloadRequested(ContentDescriptor content) {
        super(0);
        Preconditions5.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DownloadRequested && this.content.equals(((DownloadRequested) obj).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadRequested(content=" + this.content + ')';
    }
}
