/*
 * One-argument function that acts only while the subscriber is live. It runs the start callback,
 * resolves the key through the source, passes the value to the completion mapper and then delivers
 * it to the subscriber. It always returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultDispatcher extends Lambda implements Function12 {
  public final FlowableSubscriber owner;
  public final Function02 onStart;
  public final Object fallback;
  public final FilterApplicator source;
  public final Object key;
  public final ValueMapper4 onComplete;

  public ResultDispatcher(FlowableSubscriber owner, Function02 onStart, Object fallback, FilterApplicator source, Object key, ValueMapper4 onComplete) {
    super(1);
    this.owner = owner;
    this.onStart = onStart;
    this.fallback = fallback;
    this.source = source;
    this.key = key;
    this.onComplete = onComplete;
  }

    @Override
    public Object map(Object result) {
        Intrinsics2.checkNotNullParameter(result, "");
        // If the subscriber is disposed, nothing runs and only Unit is returned.
        if (!owner.isDisposed()) {
            onStart.invoke();
            // The fallback is handed to onComplete if loading throws.
            Object value = fallback;
            try {
                value = source.resolve(key);
            } finally {
                // When resolve throws, the exception still escapes after this call, so onSuccess
                // is never reached.
                onComplete.map(value);
            }
            owner.onSuccess(value);
        }
        return Unit3.INSTANCE;
    }
}
