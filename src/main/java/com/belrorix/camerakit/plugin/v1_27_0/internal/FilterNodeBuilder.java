/*
 * Builder for FilterNode messages that starts from FilterNode's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterNodeBuilder extends MessageBuilder2 {
    public FilterNodeBuilder() {
        super(FilterNode.getDefaultInstance());
    }
}
