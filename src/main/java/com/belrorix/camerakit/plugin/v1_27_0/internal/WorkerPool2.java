package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A pool whose operations are synchronized on a class local lock.
 */
public class WorkerPool2 extends SimplePool
{
  /**
   * A lock so we can synchronize methods using a class local object.
   */
  public final Object lock;

  /**
   * @param count the size of the pool.
   */
  public WorkerPool2(int count)
  {
    super(count);
    this.lock = new Object();
  }
  /**
   * Gets an object from the pool.
   *
   * @return An object from the pool.
   */
  @Override
  public Object acquire()
  {
    synchronized (this.lock)
    {
      return super.acquire();
    }
  }

  /**
   * Releases an object to the pool.
   *
   * @return true if the object was released.
   */
  @Override
  public boolean release(final Object instance) {
    synchronized (this.lock) {
      return super.release(instance);
    }
  }
}
