package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NamedSource {
    /**
     * The name of this source.
     */
    public final String name;

    /**
     * Constructor for subclass to pass a name.
     */
    public NamedSource(final String name) {
        this.name = name;
    }

    // The extra int parameter is ignored.
    public NamedSource(final String name, int marker) {
        this(name);
    }
}
