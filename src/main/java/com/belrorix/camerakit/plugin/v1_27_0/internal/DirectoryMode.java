/*
 * Named constant DIRECTORY, created with 0 as its second value and shared as INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DirectoryMode extends NamedValue {
    public static final DirectoryMode INSTANCE = new DirectoryMode();

    public DirectoryMode() {
        super("DIRECTORY", 0);
    }
}
