package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a SnapPage builds and hands out.
 */
public abstract class PageContent {
}
