/*
 * Handles a failed lens query by logging the throwable under the DefaultLensRepository tag and
 * then passing the None result to the stored consumer, so the caller still receives an answer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesErrorConsumer implements ErrorConsumer2 {
  public final Consumer consumer;

  public LensesErrorConsumer(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override public final void accept(Object obj) {
    Throwable error = (Throwable) obj;
    Preconditions5.checkNotNullParameter(error, "error");
    AbuseMonitoringLogger.dispatcher.error("DefaultLensRepository", error, "Failure while querying available lenses");
    consumer.accept(LensesComponent.Repository.Result.None.INSTANCE);
  }
}
