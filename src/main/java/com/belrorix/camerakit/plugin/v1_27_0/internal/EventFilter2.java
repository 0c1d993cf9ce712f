/*
 * Three separate yes-or-no checks on a Disposable request: whether it is allowed, rejected or
 * pending.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EventFilter2 {

    boolean isAllowed(Disposable request);

    boolean isRejected(Disposable request);

    boolean isPending(Disposable request);

}
