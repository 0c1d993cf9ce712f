/*
 * A supplier that, on each get(), builds a new CallsiteScheduledExecutor from the CPU executor
 * that the provider's disposableExecutors returns and the provider's owner.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraStateProvider2 extends FunctionBase implements Supplier2
{
  public final SchedulerProvider3 provider;

  public CameraStateProvider2( SchedulerProvider3 key )
  {
    super( 0 );
    provider = key;
  }

  @Override
  public Object get()
  {
    return new CallsiteScheduledExecutor( provider.disposableExecutors.getCpuExecutor(),
        provider.owner );
  }
}
