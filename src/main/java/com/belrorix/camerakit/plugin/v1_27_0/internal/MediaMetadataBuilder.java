/*
 * Mutable holder that copies each value from a MediaMetadata into public fields, with static
 * getters that each read one field back from a given builder. The fields can still be changed by
 * direct assignment after construction. The no-argument constructor leaves every field null. The
 * numeric and Boolean fields are boxed, so any of them may be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadataBuilder {

  /**
   * All fields start null and are filled only by the copying constructor or by direct assignment.
   */
  public CharSequence title;
  public CharSequence artist;
  public CharSequence albumTitle;
  public CharSequence albumArtist;
  public CharSequence displayTitle;
  public CharSequence subtitle;
  public CharSequence description;
  public Uri mediaUri;
  /**
   * Assigned by reference in the constructor, so the byte array is shared with the source
   * MediaMetadata and a change to one shows in the other.
   */
  public byte[] artworkData;
  public Integer trackNumber;
  public Uri artworkUri;
  public Integer totalTrackCount;
  public Integer folderType;
  public Integer playableFlag;
  /**
   * Boolean wrapper rather than boolean, so unboxing it while it is null throws
   * NullPointerException.
   */
  public Boolean playable;
  public Integer recordingYear;
  public Integer recordingMonth;
  public Integer recordingDay;
  public Integer releaseYear;
  public Integer releaseMonth;
  public Integer releaseDay;
  public CharSequence writer;
  public CharSequence composer;
  public CharSequence conductor;
  public Integer discNumber;
  public Integer totalDiscCount;
  public CharSequence genre;
  public CharSequence studio;
  public CharSequence label;
  /**
   * Also taken by reference, so the same Bundle instance is shared with the source.
   */
  public Bundle extras;

  /**
   * Copies field by field with plain assignment; a null mediaMetadata throws NullPointerException
   * on the first read, and any null value in it is copied as null.
   */
  public MediaMetadataBuilder(MediaMetadata mediaMetadata) {
    title = mediaMetadata.title;
    artist = mediaMetadata.artist;
    albumTitle = mediaMetadata.albumTitle;
    albumArtist = mediaMetadata.albumArtist;
    displayTitle = mediaMetadata.displayTitle;
    subtitle = mediaMetadata.subtitle;
    description = mediaMetadata.description;
    mediaUri = mediaMetadata.externalUri;
    artworkData = mediaMetadata.artworkData;
    trackNumber = mediaMetadata.artworkPictureType;
    artworkUri = mediaMetadata.artworkUri;
    totalTrackCount = mediaMetadata.trackNumber;
    folderType = mediaMetadata.totalTrackCount;
    playableFlag = mediaMetadata.folderType;
    playable = mediaMetadata.isPlayable;
    recordingYear = mediaMetadata.recordingYear;
    recordingMonth = mediaMetadata.releaseYear;
    recordingDay = mediaMetadata.writer;
    releaseYear = mediaMetadata.composer;
    releaseMonth = mediaMetadata.conductor;
    releaseDay = mediaMetadata.discNumber;
    writer = mediaMetadata.genre;
    composer = mediaMetadata.compilation;
    conductor = mediaMetadata.station;
    discNumber = mediaMetadata.mediaType;
    totalDiscCount = mediaMetadata.totalDiscCount;
    genre = mediaMetadata.extras;
    studio = mediaMetadata.rawSubtitle;
    label = mediaMetadata.rawLyrics;
    extras = mediaMetadata.extrasBundle;
  }

  /**
   * Each static getter reads one field of the builder it is given and returns it as is, null
   * included; a null builder throws NullPointerException.
   */
  public static Integer getTotalDiscCount(MediaMetadataBuilder builder) {
    return builder.totalDiscCount;
  }

  public static CharSequence getGenre(MediaMetadataBuilder builder) {
    return builder.genre;
  }

  public static CharSequence getAlbumTitle(MediaMetadataBuilder builder) {
    return builder.albumTitle;
  }

  public static CharSequence getStudio(MediaMetadataBuilder builder) {
    return builder.studio;
  }

  public static CharSequence getLabel(MediaMetadataBuilder builder) {
    return builder.label;
  }

  /**
   * Returns the builder's own Bundle, so changes made through it change the builder's extras.
   */
  public static Bundle getExtras(MediaMetadataBuilder builder) {
    return builder.extras;
  }

  public static CharSequence getAlbumArtist(MediaMetadataBuilder builder) {
    return builder.albumArtist;
  }

  public static CharSequence getDisplayTitle(MediaMetadataBuilder builder) {
    return builder.displayTitle;
  }

  public static CharSequence getSubtitle(MediaMetadataBuilder builder) {
    return builder.subtitle;
  }

  public static CharSequence getDescription(MediaMetadataBuilder builder) {
    return builder.description;
  }

  public static Uri getMediaUri(MediaMetadataBuilder builder) {
    return builder.mediaUri;
  }

  // Not held by this builder, always null.
  public static MetadataEntry getPrimaryEntry(MediaMetadataBuilder builder) {
    return null;
  }

  public static CharSequence getTitle(MediaMetadataBuilder builder) {
    return builder.title;
  }

  // Not held by this builder, always null.
  public static MetadataEntry getSecondaryEntry(MediaMetadataBuilder builder) {
    return null;
  }

  /**
   * Returns the same array the builder holds, so a caller writing into it changes the builder's
   * data.
   */
  public static byte[] getArtworkData(MediaMetadataBuilder builder) {
    return builder.artworkData;
  }

  /**
   * Returns the boxed value without unboxing it, so a null field reaches the caller as null
   * instead of throwing here.
   */
  public static Integer getTrackNumber(MediaMetadataBuilder builder) {
    return builder.trackNumber;
  }

  public static Uri getArtworkUri(MediaMetadataBuilder builder) {
    return builder.artworkUri;
  }

  public static Integer getTotalTrackCount(MediaMetadataBuilder builder) {
    return builder.totalTrackCount;
  }

  public static Integer getFolderType(MediaMetadataBuilder builder) {
    return builder.folderType;
  }

  public static Integer getPlayableFlag(MediaMetadataBuilder builder) {
    return builder.playableFlag;
  }

  public static Boolean getPlayable(MediaMetadataBuilder builder) {
    return builder.playable;
  }

  public static Integer getRecordingYear(MediaMetadataBuilder builder) {
    return builder.recordingYear;
  }

  public static Integer getRecordingMonth(MediaMetadataBuilder builder) {
    return builder.recordingMonth;
  }

  public static CharSequence getArtist(MediaMetadataBuilder builder) {
    return builder.artist;
  }

  public static Integer getRecordingDay(MediaMetadataBuilder builder) {
    return builder.recordingDay;
  }

  public static Integer getReleaseYear(MediaMetadataBuilder builder) {
    return builder.releaseYear;
  }

  public static Integer getReleaseMonth(MediaMetadataBuilder builder) {
    return builder.releaseMonth;
  }

  public static Integer getReleaseDay(MediaMetadataBuilder builder) {
    return builder.releaseDay;
  }

  public static CharSequence getWriter(MediaMetadataBuilder builder) {
    return builder.writer;
  }

  public static CharSequence getComposer(MediaMetadataBuilder builder) {
    return builder.composer;
  }

  public static CharSequence getConductor(MediaMetadataBuilder builder) {
    return builder.conductor;
  }

  public static Integer getDiscNumber(MediaMetadataBuilder builder) {
    return builder.discNumber;
  }

  /**
   * Leaves every field null, to be filled by direct assignment.
   */
  public MediaMetadataBuilder() {}
}
