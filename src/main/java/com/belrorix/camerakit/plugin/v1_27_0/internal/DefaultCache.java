/*
 * Message builder that starts from the default CacheEvent instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultCache extends MessageBuilder2 {
    public DefaultCache() {
        super(CacheEvent.getDefaultInstance());
    }
}
