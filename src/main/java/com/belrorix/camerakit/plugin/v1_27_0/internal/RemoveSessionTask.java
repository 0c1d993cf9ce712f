/*
 * Runnable that removes a session from its owner and, when the owner is shut down and no sessions
 * remain, posts a TaskTerminator to the owner's bus and drains it at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveSessionTask implements Runnable {
    public final SessionEntry task;

    public RemoveSessionTask(SessionEntry sessionEntry) {
        task = sessionEntry;
    }

    @Override
    public final void run() {
        SessionEntry sessionEntry = task;
        sessionEntry.owner.sessions.remove(sessionEntry.sessionId);

        if (task.owner.connectivity.state == ConnectivityState.SHUTDOWN && task.owner.sessions.isEmpty()) {
            SessionOwner sessionOwner = task.owner;
            TaskQueue bus = sessionOwner.bus;

            bus.post(new TaskTerminator(sessionOwner));
            bus.drain();
        }
    }
}
