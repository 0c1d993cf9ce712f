/*
 * Holds one DefaultFactory built at class initialization, and wraps a non-null ComponentBuilder in
 * a ConstantFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ComponentAttachers {
   public static final DefaultFactory defaultFactory;

   static {
      defaultFactory = new DefaultFactory();
   }

   public static ConstantFunction createAttachable(ComponentBuilder attachableBuilder) {
      NullChecks.checkNotNullParameter(attachableBuilder, "attachableBuilder");
      return new ConstantFunction(attachableBuilder);
   }
}
