/*
 * Holds ZIP, the shared instance built by passing "ZIP" and 0 to NamedValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZipCompression extends NamedValue {
    public static final ZipCompression ZIP = new ZipCompression();

    public ZipCompression() {
        super("ZIP", 0);
    }
}
