package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The order in which lens resources are asked to download (for instance the lens picked in the
 * carousel first); published to the download priority subject.
 */
public abstract class DownloadPriority extends AbstractProtoBase {
}
