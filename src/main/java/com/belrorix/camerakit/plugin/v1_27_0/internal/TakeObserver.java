/*
 * Passes at most remaining items downstream, then disposes upstream and completes; terminated
 * blocks later events and sends late errors to SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TakeObserver implements Subscriber2, Disposable2{
  public final Subscriber2 downstream;

  public Disposable2 upstream;

  public long remaining;

  public boolean terminated;
  public TakeObserver(Subscriber2 downstream, long remaining){
    this.downstream = downstream;
    this.remaining = remaining;
  }
  /**
   * Needs onSubscribe to have stored upstream first, as dispose does.
   */
  @Override
  public boolean isDisposed(){
    return upstream.isDisposed();
  }
  @Override
  public void onComplete(){
    if(!terminated){
      terminated = true;
      upstream.dispose();
      downstream.onComplete();
    }
  }
  @Override
  public void dispose(){
    upstream.dispose();
  }
  @Override
  public void onError(Throwable t){
    // An error after termination cannot go downstream, which has already ended.
    if(terminated){
      SchedulerPlugins.onError(t);
    } else{
      terminated = true;
      upstream.dispose();
      downstream.onError(t);
    }
  }

@Override
public void onSubscribe(Disposable2 d) {
  if ( DisposableHelper.validate(this.upstream, d)) {
    this.upstream = d;
    // With nothing to take, upstream is cancelled at once and downstream gets an empty disposable,
    // then completion.
    if (remaining == 0L) {
      terminated = true;
      d.dispose();
      downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
      downstream.onComplete();
    }
else {
      downstream.onSubscribe (this);
    }
  }
}

  @Override
  public void onNext(Object t) {
    if (terminated) {
      return;
    }
    
final  long r = remaining;

    // Counts down before the check; with remaining 2, the second item sees r = 1, sets 0, is
    // forwarded, then triggers onComplete.
    long remaining = this.remaining = r - 1;
    if (r > 0) {
      boolean b = remaining == 0;

      downstream.onNext(t);

      if (b) {
        onComplete();
      }
    }
  

  }
}
