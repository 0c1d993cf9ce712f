/*
 * Immutable set of optional media descriptors, copied once from a MediaMetadataBuilder into final
 * fields. equals and hashCode compare field values, and artworkData is compared by content rather
 * than by array identity. EMPTY is the instance built from an untouched builder. Field names do
 * not always match the builder getters that fill them, so go by the constructor when tracing where
 * a value comes from.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

public final class MediaMetadata {

    ///////////////////////////////////////////////////////////////////////////////
    // Data members.
    ///////////////////////////////////////////////////////////////////////////////
    /**
     * Optional title.
     */
    public final CharSequence title;
    /**
     * Optional artist name.
     */
    public final CharSequence artist;
    /**
     * Optional album title.
     */
    public final CharSequence albumTitle;
    /**
     * Optional album artist name.
     */
    public final CharSequence albumArtist;
    /**
     * Optional display title.
     */
    public final CharSequence displayTitle;
    /**
     * Optional subtitle.
     */
    public final CharSequence subtitle;
    /**
     * Optional description.
     */
    public final CharSequence description;
    /**
     * Optional URI for artwork.
     */
    public final Uri artworkUri;
    /**
     * Optional artwork data.
     */
    public final byte[] artworkData;
    /**
     * Optional picture type.
     */
    public final Integer artworkPictureType;
    /**
     * Optional external URI.
     */
    public final Uri externalUri;
    /**
     * Optional track number.
     */
    public final Integer trackNumber;
    /**
     * Optional total track count.
     */
    public final Integer totalTrackCount;
    /**
     * Optional folder type.
     */
    public final Integer folderType;
    /**
     * Optional playable flag.
     */
    public final Boolean isPlayable;
    /**
     * Optional year.
     */
    public final Integer year;
    /**
     * The fields from here down are filled from getters whose names differ from the field names.
     * For example, releaseYear receives getRecordingMonth and genre receives getWriter.
     */
    public final Integer recordingYear;
    public final Integer releaseYear;
    public final Integer writer;
    public final Integer composer;
    public final Integer conductor;
    public final Integer discNumber;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final CharSequence station;
    public final Integer mediaType;
    /**
     * Optional total disc count.
     */
    public final Integer totalDiscCount;
    public final CharSequence extras;
    public final CharSequence rawSubtitle;
    public final CharSequence rawLyrics;
    /**
     * Optional extras {@link Bundle}.
     */
    public final Bundle extrasBundle;

    /**
     * Each final field is assigned exactly once from a static builder getter, so an instance
     * cannot change after construction. Both year and recordingYear read getRecordingYear.
     */
    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = MediaMetadataBuilder.getTitle(builder);
        this.artist = MediaMetadataBuilder.getArtist(builder);
        this.albumTitle = MediaMetadataBuilder.getAlbumTitle(builder);
        this.albumArtist = MediaMetadataBuilder.getAlbumArtist(builder);
        this.displayTitle = MediaMetadataBuilder.getDisplayTitle(builder);
        this.subtitle = MediaMetadataBuilder.getSubtitle(builder);
        this.description = MediaMetadataBuilder.getDescription(builder);
        this.artworkUri = MediaMetadataBuilder.getArtworkUri(builder);
        MediaMetadataBuilder.getPrimaryEntry(builder);
        MediaMetadataBuilder.getSecondaryEntry(builder);
        this.artworkData = MediaMetadataBuilder.getArtworkData(builder);
        // artworkPictureType takes getTrackNumber here. In the following lines, each numeric field
        // likewise takes the value of the next-named getter.
        this.artworkPictureType = MediaMetadataBuilder.getTrackNumber(builder);
        this.externalUri = MediaMetadataBuilder.getMediaUri(builder);
        this.trackNumber = MediaMetadataBuilder.getTotalTrackCount(builder);
        this.totalTrackCount = MediaMetadataBuilder.getFolderType(builder);
        this.folderType = MediaMetadataBuilder.getPlayableFlag(builder);
        this.isPlayable = MediaMetadataBuilder.getPlayable(builder);
        this.year = MediaMetadataBuilder.getRecordingYear(builder);
        this.recordingYear = MediaMetadataBuilder.getRecordingYear(builder);
        this.releaseYear = MediaMetadataBuilder.getRecordingMonth(builder);
        this.writer = MediaMetadataBuilder.getRecordingDay(builder);
        this.composer = MediaMetadataBuilder.getReleaseYear(builder);
        this.conductor = MediaMetadataBuilder.getReleaseMonth(builder);
        this.discNumber = MediaMetadataBuilder.getReleaseDay(builder);
        this.genre = MediaMetadataBuilder.getWriter(builder);
        this.compilation = MediaMetadataBuilder.getComposer(builder);
        this.station = MediaMetadataBuilder.getConductor(builder);
        this.mediaType = MediaMetadataBuilder.getDiscNumber(builder);
        this.totalDiscCount = MediaMetadataBuilder.getTotalDiscCount(builder);
        this.extras = MediaMetadataBuilder.getGenre(builder);
        this.rawSubtitle = MediaMetadataBuilder.getStudio(builder);
        this.rawLyrics = MediaMetadataBuilder.getLabel(builder);
        this.extrasBundle = MediaMetadataBuilder.getExtras(builder);
    }

    /**
     * Built from a fresh builder, so every field holds whatever default that builder's getters
     * return.
     */
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());

    /**
     * Two instances are equal when every compared field matches. year and extrasBundle are not
     * among the compared fields, so instances that differ only in those fields count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class clazz = obj.getClass();
            // An exact class match is required, so an object of any other class is never equal,
            // even one with matching values.
            if (MediaMetadata.class == clazz) {
                MediaMetadata other = (MediaMetadata) obj;
                if (SampleConstants.areEqual(title, other.title)
                        && SampleConstants.areEqual(artist, other.artist)
                        && SampleConstants.areEqual(albumTitle, other.albumTitle)
                        && SampleConstants.areEqual(albumArtist, other.albumArtist)
                        && SampleConstants.areEqual(displayTitle, other.displayTitle)
                        && SampleConstants.areEqual(subtitle, other.subtitle)
                        && SampleConstants.areEqual(description, other.description)
                        && SampleConstants.areEqual(artworkUri, other.artworkUri)
                        && SampleConstants.areEqual(null, null)
                        && SampleConstants.areEqual(null, null)
                        && Arrays.equals(artworkData, other.artworkData)
                        && SampleConstants.areEqual(artworkPictureType, other.artworkPictureType)
                        && SampleConstants.areEqual(externalUri, other.externalUri)
                        && SampleConstants.areEqual(trackNumber, other.trackNumber)
                        && SampleConstants.areEqual(totalTrackCount, other.totalTrackCount)
                        && SampleConstants.areEqual(folderType, other.folderType)
                        && SampleConstants.areEqual(isPlayable, other.isPlayable)
                        && SampleConstants.areEqual(recordingYear, other.recordingYear)
                        && SampleConstants.areEqual(releaseYear, other.releaseYear)
                        && SampleConstants.areEqual(writer, other.writer)
                        && SampleConstants.areEqual(composer, other.composer)
                        && SampleConstants.areEqual(conductor, other.conductor)
                        && SampleConstants.areEqual(discNumber, other.discNumber)
                        && SampleConstants.areEqual(genre, other.genre)
                        && SampleConstants.areEqual(compilation, other.compilation)
                        && SampleConstants.areEqual(station, other.station)
                        && SampleConstants.areEqual(mediaType, other.mediaType)
                        && SampleConstants.areEqual(totalDiscCount, other.totalDiscCount)
                        && SampleConstants.areEqual(extras, other.extras)
                        && SampleConstants.areEqual(rawSubtitle, other.rawSubtitle)
                        && SampleConstants.areEqual(rawLyrics, other.rawLyrics)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, in the same order, with artworkData hashed
        // by content, so equal instances produce equal hashes.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle, this.albumArtist, this.displayTitle, this.subtitle, this.description, this.artworkUri, null, null, Arrays.hashCode(this.artworkData), this.artworkPictureType, this.externalUri, this.trackNumber, this.totalTrackCount, this.folderType, this.isPlayable, this.recordingYear, this.releaseYear, this.writer, this.composer, this.conductor, this.discNumber, this.genre, this.compilation, this.station, this.mediaType, this.totalDiscCount, this.extras, this.rawSubtitle, this.rawLyrics});
    }

    /**
     * Shared static EmptySubscriber instance, exposed as a Marker19.
     */
    public static final Marker19 BUNDLER
            = new EmptySubscriber();
}
