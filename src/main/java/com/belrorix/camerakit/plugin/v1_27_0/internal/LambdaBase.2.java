package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionLike, Serializable {
   public final int arity;

   public LambdaBase(int arity) {
      this.arity = arity;
   }

   @Override
   public String toString() {
      String s = KotlinReflections.renderType(this);
      Preconditions3.checkNotNullValue(s, "renderLambdaToString(this)");
      return s;
   }
}
