/*
 * Abstract value describing a media item by URI, identifier, stream keys, description, track keys
 * and extra data. The constructors store these fields; the AbstractPlaceholder5 argument and the
 * flags argument are accepted but not stored. equals and hashCode walk the same fields in the same
 * order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.List;

public abstract class MediaRequest {

    /**
     * Must not be null, since equals and hashCode call methods on it directly. The same holds for
     * streamKeys and trackKeys.
     */
    public final Uri uri;

    public final String identifier;

    public final Object extraData;

    public final ImmutableProtoList trackKeys;

    public final List streamKeys;

    public final String description;

    public MediaRequest(
            Uri uri,
            String identifier,
            AbstractPlaceholder5 placeholder5,
            List streamKeys,
            String description,
            ImmutableProtoList trackKeys,
            Object extraData) {

        this.uri = uri;
        this.identifier = identifier;
        this.streamKeys = streamKeys;
        this.description = description;
        this.trackKeys = trackKeys;
        // The list built here from the track entries is not kept.
        ListBuilder builder = ImmutableProtoList.newBuilder();

        // Every element of trackKeys is cast to TrackEntry and converted, so a list holding any
        // other type fails construction with ClassCastException.
        for (int i = 0; i < trackKeys.size(); ++i) {
            builder.add(TrackKeys.from(((TrackEntry) trackKeys.get(i)).toKey()));
        }

        builder.build();
        this.extraData = extraData;
    }

    /**
     * Delegates to the main constructor, discarding flags.
     */
    public MediaRequest(
            Uri uri,
            String identifier,
            AbstractPlaceholder5 placeholder5,
            List streamKeys,
            String description,
            ImmutableProtoList trackKeys,
            Object extraData,
            int flags) {
        this(uri, identifier, placeholder5, streamKeys, description, trackKeys, extraData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRequest)) {
            return false;
        }
        MediaRequest mediaRequest = (MediaRequest) obj;
        // identifier, description and extraData are compared null-safely, and trackKeys is
        // compared with ListUtils.listsEqual rather than equals.
        if (this.uri.equals(mediaRequest.uri)
                && SampleConstants.areEqual(this.identifier, mediaRequest.identifier)
                && SampleConstants.areEqual(null, null)
                && SampleConstants.areEqual(null, null)
                && this.streamKeys.equals(mediaRequest.streamKeys)
                && SampleConstants.areEqual(this.description, mediaRequest.description)
                && ListUtils.listsEqual(this.trackKeys, mediaRequest.trackKeys)
                && SampleConstants.areEqual(this.extraData, mediaRequest.extraData)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.uri.hashCode() * 31;
        String str = this.identifier;
        // Two constant zero terms hold places in the multiply-by-31 chain between identifier and
        // streamKeys, matching the two null comparisons in equals.
        int hashCode = (((i + (str != null ? str.hashCode() : 0)) * 31 + 0) * 31 + 0) * 31;
        hashCode = (this.streamKeys.hashCode() + hashCode) * 31;
        str = this.description;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (this.trackKeys.hashCode() + hashCode) * 31;
        Object obj = this.extraData;
        // A null extraData contributes 0.
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

}
