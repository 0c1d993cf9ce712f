package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Message factory variant that filters what it creates; callers only test for it.
 */
public final class FilteredMessageFactory extends BaseMessageFactory {
}
