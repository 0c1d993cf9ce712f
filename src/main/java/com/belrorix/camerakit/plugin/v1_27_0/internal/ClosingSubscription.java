package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClosingSubscription implements Disposable2
{
  public final Disposable2 delegate;
  public final ResourceCleaner closeable;

  public ClosingSubscription(Disposable2 paramAutoCloseable, ResourceCleaner paramAutoCloseable1) {
    this.delegate = paramAutoCloseable;
    this.closeable = paramAutoCloseable1;
  }

  @Override
  public final boolean isDisposed()
  {
    return this.delegate.isDisposed();
  }

  @Override
  public final void dispose() {
    // dispose only clears the cleaner's resource; clean itself runs from finalize, when the object
    // is collected.
    this.delegate.dispose();
    this.closeable.resource = null;
  }

  @Override
  public final void finalize() {
    this.closeable.clean();
  }
}
