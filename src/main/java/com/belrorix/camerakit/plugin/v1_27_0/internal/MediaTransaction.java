package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One piece of media work (recording, transcoding, playback...), with a process-wide id and the
 * transaction it belongs to, if any.
 */
public final class MediaTransaction {
    public final WorkerCategory type;
    public final long id;
    public final MediaTransaction parent;

    public MediaTransaction(WorkerCategory type, long id, MediaTransaction parent) {
        this.type = type;
        this.id = id;
        this.parent = parent;
    }

    @Override
    public String toString() {
        return "MediaTransaction(type=" + type + ", id=" + id + (parent != null ? ", parent=" + parent.id : "") + ')';
    }
}
