/*
 * Joins the function name, the Class's toString text and the target type name, adding no
 * separators.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageBuilder {
    public static StringBuilder buildMessage(String functionName, Class<?> fromType,
                                             String toType) {
        return new StringBuilder(functionName)
                .append(fromType)
                .append(toType)
                ;
    }

}
