/*
 * Subscriber tied to an ExperimentSession under a name. It adds each subscription's Disposable to
 * the session's disposables. On error it stores the throwable and reports a LensException whose
 * message carries the full stack trace. Completion does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public final class NamedSubscriber
implements Subscriber3 {
  public final ExperimentSession owner;
  public final String name;

  public NamedSubscriber(ExperimentSession delegate, String name) {
    Preconditions3.checkNotNull(name, "name");
    this.owner = delegate;
    this.name = name;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onSubscribe(Disposable d) {
    Preconditions3.checkNotNull(d, "d");
    RecorderLogger eventLog = this.owner.logger;

    AsyncFlowSubscriptionMessage asyncFlowSubscriptionMessage = new AsyncFlowSubscriptionMessage(this);
    eventLog.getClass();
    Preconditions3.checkNotNull(asyncFlowSubscriptionMessage, "message");
    this.owner.disposables.add(d);
  }

  @Override
  public final void onError(Throwable t) {
    Preconditions3.checkNotNull(t, "e");
    RecorderLogger eventLog = this.owner.logger;

    AsyncFlowErrorMessage message = new AsyncFlowErrorMessage(this, t);
    eventLog.getClass();
    Preconditions3.checkNotNull(message, "message");

    // The error is stored in the session before the exception is reported.
    this.owner.errors.add(t);
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append("Async mode exception: ");
    // The message is "Async mode exception: " followed by the stack trace text from
    // Log.getStackTraceString.
    stringBuilder.append(t != null ? Log.getStackTraceString(t) : null);
    String string = stringBuilder.toString();
    this.owner.reportError(new LensException(string, t));
  }
}
