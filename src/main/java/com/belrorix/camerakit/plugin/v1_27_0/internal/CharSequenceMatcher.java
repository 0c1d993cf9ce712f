package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * {@link SplittingIterator} over a character sequence that keeps a reference to
 * the given {@link WrappedValue2} instance.
 */
public final class CharSequenceMatcher extends SplittingIterator {

  public final WrappedValue2 splitter;

  public CharSequenceMatcher(WrappedValue2 splitter, ConfiguredCallbackHolder trimmer,
      CharSequence toSplit) {
    super(trimmer, toSplit);
    // splitter is only stored here; the superclass splits toSplit using trimmer.
    this.splitter = splitter;
  }

}
