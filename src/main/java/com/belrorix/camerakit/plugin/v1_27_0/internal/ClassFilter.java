package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Returns true for TimestampedEvent or ExtensionOperationalMetricEvent, otherwise passes previous
 * through, so a true result stays true.
 */
public final class ClassFilter extends FunctionBase implements BinaryFunction2 {
   public static final ClassFilter INSTANCE = new ClassFilter();

   public ClassFilter() {
      super(2);
   }

   @Override
   public final Object combine(Object clazz, Object previous) {
      Class cls = (Class) clazz;
      // Unboxing throws NullPointerException if previous is null.
      boolean result = (Boolean) previous;
      Preconditions5.checkNotNullParameter(cls, "clazz");
      return Preconditions5.areEqual(cls, TimestampedEvent.class)
          || Preconditions5.areEqual(cls, ExtensionOperationalMetricEvent.class)
          || result;
   }
}
