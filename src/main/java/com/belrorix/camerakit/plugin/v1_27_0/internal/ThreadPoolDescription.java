/*
 * Zero-argument thunk that builds a text description of a thread count and priority each time it
 * is invoked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ThreadPoolDescription extends LambdaBase implements Thunk {
    public final int threadCount;
    public final int priority;

    public ThreadPoolDescription(int threadCount, int priority) {
        super(0);
        this.threadCount = threadCount;
        this.priority = priority;
    }

    @Override
    public final Object invoke() {
        // For example, 4 and 5 give "Thread count: 4, priority: 5".
        return "Thread count: " + threadCount + ", priority: " + priority;
    }
}
