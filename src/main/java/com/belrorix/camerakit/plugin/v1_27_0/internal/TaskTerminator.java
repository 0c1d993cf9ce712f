/*
 * Runs when a task ends: it logs at INFO and removes the task from the engine's active set and
 * from the registry keyed by its request id. It then asserts the task was registered and refreshes
 * the engine's pending work.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TaskTerminator implements Runnable {
    public final Task task;

    public TaskTerminator(Task requestHandle) {
        this.task = requestHandle;
    }

    @Override
    public final void run() {
        this.task.logger.log(LogLevel3.INFO, "Terminated");
        Task task = this.task;
        SessionDescriptor requestContext = task.session;

        Listener4 requestExecutor = requestContext.primary.engine;
        requestExecutor.activeTasks.remove(task);
        // The key is boxed to Long, so it must match the registry's key type for the removal to
        // find the entry.
        RequestHandle removed = (RequestHandle) requestExecutor.taskRegistry.tasks.remove(Long.valueOf(task.getRequest().id));

        // Only when assertions are enabled does a task missing from the registry raise
        // AssertionError.
        if (!ProviderRegistry.assertionsDisabled && removed == null) {
            throw new AssertionError();
        }
        // Runs after both removals, so the engine no longer holds this task when it is refreshed.
        PendingTask.refresh(requestContext.primary.engine);
    }
}
