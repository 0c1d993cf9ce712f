/*
 * Throws the exception built by Preconditions5.parameterIsNull, naming the parameter, when the
 * value is null; otherwise does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Parameter null checks, as in Preconditions5.
 */
public final class ParamChecks {

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }
}
