package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The view that shows lens hints; it accepts each HintState to show.
 */
public interface LensHintView extends Consumer2 {
}
