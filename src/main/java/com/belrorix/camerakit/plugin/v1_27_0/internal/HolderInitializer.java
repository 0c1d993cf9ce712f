package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * ValueHolder2's companion, created when that class is initialized; it carries no members.
 */
public final class HolderInitializer {
}
