/*
 * Named node pairing a PublisherSource task with an optional owning SchedulerHandle and an atomic
 * state that starts at TaskState.WAITING. Equality and hashing use name, task and owner only, so
 * state can change without altering a vertex's identity in hash-based collections.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class Vertex {
    public final String name;
    public final PublisherSource task;
    public final SchedulerHandle owner;
    public final AtomicReference state;

    public Vertex(String name, PublisherSource task, SchedulerHandle owner) {
        Preconditions3.checkParameterIsNotNull(name, "name");
        Preconditions3.checkParameterIsNotNull(task, "task");
        this.name = name;
        this.task = task;
        // owner is not null-checked and may be null, which equals and hashCode both handle.
        this.owner = owner;
        this.state = new AtomicReference(TaskState.WAITING);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertex)) {
            return false;
        }
        Vertex other = (Vertex) obj;
        if (!Preconditions3.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.task, other.task)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.owner, other.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = (this.name.hashCode() * 31) + this.task.hashCode();
        SchedulerHandle pipelineId = this.owner;
        // A null owner contributes 0; e.g. name hash n and task hash t give (n*31+t)*31.
        return (m * 31) + (pipelineId == null ? 0 : pipelineId.hashCode());
    }

    @Override
    public final String toString() {
        // Only the name is printed, so distinct vertices sharing a name print alike.
        return "Vertex{" + this.name + "}";
    }
}
