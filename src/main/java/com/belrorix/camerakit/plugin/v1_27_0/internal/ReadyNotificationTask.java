/*
 * Task run within the call's context that calls the listener's onReady unless the call already has
 * a status. The Tracer getClass calls only check Tracer.INSTANCE for null before and after the
 * work.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadyNotificationTask extends ContextRunnable {
    public final ClientCallListener stream;

    public ReadyNotificationTask(ClientCallListener clientCallListener) {
        super(CallContexts.contextOf(clientCallListener.callContext));
        stream = clientCallListener;
    }

    @Override
    public final void execute() {
        Holder holder = stream.callContext.value;
        Tracer.INSTANCE.getClass();
        try {
            ClientCallListener clientCallListener = stream;
            // A set status skips onReady. If onReady throws, status becomes CANCELLED with that
            // cause and the transport closes with it, so later runs also skip onReady.
            if (clientCallListener.status == null) {
                try {
                    clientCallListener.listener.onReady();
                } catch (Throwable th2) {
                    ClientCallListener clientCallListener2 = stream;
                    clientCallListener2.status = ErrorInfo2.CANCELLED.withCause(th2).withDescription("Failed to call onReady.");
                    clientCallListener2.callContext.transport.close(clientCallListener2.status);
                }
            }
            Holder holder2 = stream.callContext.value;
            Tracer.INSTANCE.getClass();
        } catch (Throwable th3) {
            Holder holder3 = stream.callContext.value;
            Tracer.INSTANCE.getClass();
            throw th3;
        }
    }
}
