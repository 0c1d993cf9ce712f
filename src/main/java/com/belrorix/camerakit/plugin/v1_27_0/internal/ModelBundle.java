/*
 * Mutable holder that groups a bucket, a list of items and metadata. All three are public and stay
 * null until assigned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ModelBundle {
    public ErrorInfo2 bucket;
    public List items;
    public ConfigOrError metadata;
}
