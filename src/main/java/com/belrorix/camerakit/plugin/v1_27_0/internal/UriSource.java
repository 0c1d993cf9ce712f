/*
 * Abstract source of a URI and a fallback URI; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class UriSource {
    public UriSource(int i) {
        this();
    }

    public UriSource() {}

    public abstract AbstractIntBaseAlt getUri();

    public abstract AbstractIntBaseAlt getFallbackUri();
}
