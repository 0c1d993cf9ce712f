/*
 * A single shared instance of EnabledPluginHelperSet with no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Answers no authentication challenge. */
public final class EmptyPlugins implements EnabledPluginHelperSet {
    public static final EmptyPlugins INSTANCE = new EmptyPlugins();
}
