/*
 * Receives transport events for one client call and posts each one as a task on the call's
 * executor, so observer callbacks run there rather than on the transport thread. Readiness events
 * are dropped for unary and server-streaming methods. On close, a CANCELLED status whose deadline
 * has passed is rewritten to DEADLINE_EXCEEDED. The new status carries timeout details from the
 * stream and comes with new, empty trailers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClientCallListener implements ClientStreamListener {
    public ErrorInfo2 status;
    public final CallContext callContext;
    public final EventDispatcher listener;

    public ClientCallListener(CallContext callContext2, EventDispatcher eventDispatcher) {
        callContext = callContext2;
        // A null dispatcher fails at construction, with the message "observer".
        this.listener = (EventDispatcher) Checks.checkNotNull(eventDispatcher, "observer");
    }

    @Override
    public final void onReady() {
        Holder holder;
        // These method types send no client stream, so readiness is not forwarded to the observer.
        if ((callContext.method.type == MethodType.UNARY || callContext.method.type == MethodType.SERVER_STREAMING)) {
            return;
        }
        holder = callContext.tag;
        Tracer.INSTANCE.getClass();
        try {
            callContext.callExecutor.execute(new ReadyNotificationTask(this));
        } finally {
            holder = callContext.tag;
            Tracer.INSTANCE.getClass();
        }

    }

    @Override
    public final void messagesAvailable(InputStreamSource inputStreamSource) {
        Holder holder;
        holder = callContext.tag;
        Tracer.INSTANCE.getClass();
        try {
            callContext.callExecutor.execute(new MessagesAvailableTask(this, inputStreamSource));
        } finally {
            holder = callContext.tag;
            Tracer.INSTANCE.getClass();
        }

    }

    @Override
    public final void headersRead(Metadata metadata) {
        Holder holder;
        holder = callContext.tag;
        Tracer.INSTANCE.getClass();
        try {
            callContext.callExecutor.execute(new HeadersReadTask(this, metadata));
        } finally {
            holder = callContext.tag;
            Tracer.INSTANCE.getClass();
        }

    }

    @Override
    public final void closed(ErrorInfo2 status, ProcessingOutcome transportTracer, Metadata trailers) {
        Holder holder;
        holder = callContext.tag;
        Tracer.INSTANCE.getClass();
        try {
            // Closing is not posted directly. The status is first checked against the deadline,
            // and closeOnDeadline does the posting.
            closeOnDeadline(status, trailers);
        } finally {
            holder = callContext.tag;
            Tracer.INSTANCE.getClass();
        }

    }

    public final void closeOnDeadline(ErrorInfo2 status, Metadata trailers) {
        Deadline deadline;
        boolean z;
        deadline = callContext.context.deadline;
        callContext.callOptions.getClass();
        // Only a cancelled call with a deadline can be rewritten. Example: the deadline is not yet
        // flagged and deadlineNanos minus now is -5, which is at most 0, so z stays true and the
        // status becomes DEADLINE_EXCEEDED. If the result were +1000, z would be false and the
        // status would stay unchanged.
        if (status.code == Serializer.CANCELLED && deadline != null) {
            z = true;
            if (!deadline.expired) {
                if (!(deadline.deadlineNanos - System.nanoTime() <= 0)) {
                    z = false;
                }

                if (z) {
                    // Flags the deadline as expired so later checks skip the clock read and take
                    // the expired path at once.
                    deadline.expired = true;
                    z = true;
                }
            }

            if (z) {
                ToStringHelper toStringHelper = new ToStringHelper();
                callContext.stream.appendTimeoutInsight(toStringHelper);
                status = ErrorInfo2.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + toStringHelper);
                // The rewritten status is paired with empty trailers in place of those received.
                trailers = new Metadata();
            }
        }
        Tracer.INSTANCE.getClass();
        // Both rewritten and unchanged statuses reach the observer through this single posted
        // task.
        callContext.callExecutor.execute(new StreamClosedTask(this, status, trailers));
    }
}
