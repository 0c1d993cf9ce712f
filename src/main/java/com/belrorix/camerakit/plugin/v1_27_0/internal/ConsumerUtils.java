package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

public abstract class ConsumerUtils {

  /**
   * Consumer that does nothing when a value is received.
   */
  public static final Consumer NOP_CONSUMER = ConsumerUtils::noOp;

  public static final void noOp(Object it) {
  }

  /**
   * Returns a new combined {@link Consumer}, which delegates to the given consumers to
   * distribute each given value.
   *
   * <p>All given consumers will be called, from the first to the last, in the order they
   * are passed in the array.
   *
   */
  public static final Consumer combineConsumers(Consumer... consumers) {
    return (value) -> acceptAllConsumers(consumers, value);
  }

  public static final void acceptAllConsumers(Consumer[] $consumers, Object it) {
    Intrinsics2.checkNotNullParameter($consumers, "$consumers");
    int i = 0;

    for(int count = $consumers.length; i < count; ++i) {
      Consumer consumer = $consumers[i];
      consumer.accept(it);
    }
  }

  /**
   * Returns a new combined {@link ErrorConsumer2}, which delegates to the given handlers to
   * distribute each given value.
   *
   * <p>All given handlers will be called, from the first to the last, in the order they
   * are passed in the array.
   *
   */
  public static final ErrorConsumer2 combineHandlers(ErrorConsumer2... $consumers) {
    return (value) -> acceptAllValues($consumers, value);
  }

  public static final void acceptAllValues(ErrorConsumer2[] $consumers, Object value) {
    Intrinsics2.checkNotNullParameter($consumers, "$consumers");
    Intrinsics2.checkNotNullParameter(value, "value");
    int i = 0;

    for(int count = $consumers.length; i < count; ++i) {
      ErrorConsumer2 element = $consumers[i];
      element.accept(value);
    }
  }
}
