/*
 * Wraps the ICU Measure constructor, pairing a numeric amount with its MeasureUnit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

public abstract class MeasureFactory {
    public static Measure create(Number number, MeasureUnit unit)
    { return new Measure(number, unit);
    }
}
