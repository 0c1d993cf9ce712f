/*
 * Declares one operation that turns a KClassImpl into a value; each implementer decides what that
 * value is.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Transformer5 {
    Object transform(KClassImpl kClass);
}
