package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Extension handling for lite messages. The messages here declare no extensions, so it holds no
 * state; the full runtime's variant is loaded reflectively in its place when present.
 */
public class Schema {
}
