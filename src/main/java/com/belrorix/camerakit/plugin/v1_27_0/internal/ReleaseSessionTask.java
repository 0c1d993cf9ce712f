package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runnable that tears down an ActiveSession. It stops every entry, detaches each one from its
 * registry, and releases the controller last.
 */
public final class ReleaseSessionTask implements Runnable {
    public final Tag session;

    public ReleaseSessionTask(Tag session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // The cast throws if the tag is not an ActiveSession.
        ActiveSession activeSession = (ActiveSession) this.session;
        for (SessionEntry entry : activeSession.entries) {
            entry.stop(true);
            // Detach the entry from its registry if it is still registered
            EntryRegistry registry = entry.registry;
            if (registry != null) {
                registry.remove(entry.key);
                entry.registry = null;
                entry.handle = null;
            }
        }
        // Controller release happens only after every entry has been stopped and detached.
        activeSession.controller.release();
    }
}
