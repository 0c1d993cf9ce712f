package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NamedBase {

    public final String name;

    /**
     * The name is fixed once it is set here.
     */
    public NamedBase(String name) {
        this.name = name;
    }

    // The int argument is not used.
    public NamedBase(String name, int unused) {
        this(name);
    }
}
