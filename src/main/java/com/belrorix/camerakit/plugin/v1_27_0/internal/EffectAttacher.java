package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EffectAttacher {

    TypeAdapter attach(GsonContext context, TypeToken type);
}
