package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives a readable label for an object, e.g. for a log line or toString.
 */
public interface LabelProvider {
    Object getLabel();
}
