/*
 * Value pairing a list of medias with a flag saying whether all of them have been loaded; equals,
 * hashCode and toString cover both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class MediasResult {
    public final List medias;
    public final boolean allMediasLoaded;

    public MediasResult(List medias, boolean allMediasLoaded) {
        this.medias = medias;
        this.allMediasLoaded = allMediasLoaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediasResult)) {
            return false;
        }
        MediasResult mediasResult = (MediasResult) obj;
        if (Preconditions5.areEqual(this.medias, mediasResult.medias) && this.allMediasLoaded == mediasResult.allMediasLoaded) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is the list's hash times 31 plus 1 or 0 for the flag, so results with equal lists
        // differ in hash by exactly 1 when only the flag differs.
        int hashCode = this.medias.hashCode() * 31;
        int loaded = this.allMediasLoaded ? 1 : 0;
        return hashCode + loaded;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Result(medias=");
        builder.append(this.medias);
        builder.append(", allMediasLoaded=");
        return StringAppender.appendToString(builder, this.allMediasLoaded, ')');
    }
}
