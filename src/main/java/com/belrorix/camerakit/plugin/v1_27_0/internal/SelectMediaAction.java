/*
 * Value object that carries a single media id. Equality and hashing depend only on that id, and
 * toString prints it as SelectMedia(mediaId=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SelectMediaAction extends BaseOptions {

    public final AbstractHandlerBase mediaId;

    public SelectMediaAction(AbstractHandlerBase mediaId) {
        super(0);
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(Object thumb) {
        if (this == thumb) {
            return true;
        }
        if (!(thumb instanceof SelectMediaAction)) {
            return false;
        }
        SelectMediaAction actionVar = (SelectMediaAction) thumb;
        if (!Preconditions5.areEqual(mediaId, actionVar.mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls mediaId directly; the constructor never checks it, so a null id makes this call
        // throw.
        return mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMedia(mediaId=" + mediaId + ')';
    }
}
