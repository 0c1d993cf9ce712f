/*
 * Serves as a value key that combines a lens id with a data sink, an optional transformation,
 * timing info and metadata. equals and hashCode both use exactly these five fields, so keys that
 * are equal also hash alike in maps and sets. Loading the class runs a MediaItemBuilder build once
 * and sets the shared EMPTY_ADAPTER.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheKey
{
  public static final Marker19 EMPTY_ADAPTER;

  public final String lensId;

  /**
   * May be null, and hashCode maps a null transform to 0 so keys without a transformation can
   * still be hashed.
   */
  public final UriRequest transform;

  public final TimingInfo config;

  public final MediaMetadata options;

  public final DefaultDataSink source;

  static
  {
    new MediaItemBuilder().build();
    EMPTY_ADAPTER = new EmptySubscriber();
  }

  public CacheKey( String lensId,
      DefaultDataSink source,
      UriRequest transformation,
      TimingInfo query,
      MediaMetadata options )
  {
    this.lensId = lensId;
    this.transform = transformation;
    this.config = query;
    this.options = options;
    this.source = source;
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
      return true;
    if ( !( o instanceof CacheKey ) )
      return false;
    CacheKey lensAdjustmentKey = ( CacheKey )o;
    // lensId, transform, config and options go through SampleConstants.areEqual, but source is
    // compared with its own equals, so this key's source must be non-null.
    return SampleConstants.areEqual( this.lensId, lensAdjustmentKey.lensId ) && source.equals( lensAdjustmentKey.source )
        &&SampleConstants.areEqual( transform, lensAdjustmentKey.transform )
        &&SampleConstants.areEqual( this.config, lensAdjustmentKey.config )
        &&SampleConstants.areEqual( this.options, lensAdjustmentKey.options );
  }

  @Override
  public int hashCode()
  {
    // Folds the field hashes in the order lensId, transform, config, source, options with
    // multiplier 31; for example, a lensId hash of 1 with every other hash 0 gives 31*31*31*31 =
    // 923521. Larger products wrap around in int arithmetic.
    return 31
        * ( 31 * ( 31 * ( 31 * lensId.hashCode() + ( transform != null ? transform.hashCode() : 0 ) ) + config.hashCode() )
            + source.hashCode() ) + options.hashCode();
  }
}
