package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A flag guarded by a lock; waiters on the condition are woken whenever it is written.
 */
public final class FlagMonitor {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public boolean flag;
}
