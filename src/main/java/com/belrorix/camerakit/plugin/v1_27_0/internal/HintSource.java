/*
 * Declares an interface that adds nothing to HintProvider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface HintSource extends HintProvider {
}
