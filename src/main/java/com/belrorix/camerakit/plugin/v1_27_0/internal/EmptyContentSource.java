/*
 * Builder subclass that starts from the content returned by ContentDefaults.empty().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyContentSource extends MessageBuilder2 {
    public EmptyContentSource() {
        super(ContentDefaults.empty());
    }
}
