/*
 * Declares one operation that builds a value codec from a context and a type token.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EffectAttacher {

    ValueCodec attach(GsonContext context, TypeToken type);
}
