package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A failure while a renderer handles a frame; the renderer keeps it as its pending error.
 */
public class RenderException extends Exception {
}
