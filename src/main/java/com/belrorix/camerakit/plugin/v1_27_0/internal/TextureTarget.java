/*
 * Two texture targets, each pairing a numeric bind value with the shader definition name for that
 * target; both values are exposed through getters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum TextureTarget {
  TEXTURE_2D(3553, "TEXTURE_2D_VIDEO_TEXTURE"),
  EXTERNAL_OES(36197, "EXTERNAL_OES_VIDEO_TEXTURE");

  private final String fragmentShaderDefinition;
  private final int bindValue;

  TextureTarget(int bindValue, String fragmentShaderDefinition) {
    this.fragmentShaderDefinition = fragmentShaderDefinition;
    this.bindValue = bindValue;
  }

  public final int getBindValue() {
    return bindValue;
  }

  public final String getShaderDefinition() {
    return fragmentShaderDefinition;
  }
}
