/*
 * Maps each ImageProcessor to a stream built from ImageProcessorObservable, reusing the output and
 * filter set fixed at construction for every processor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ProcessImageTransform implements ValueMapper2
{

  public final ImageProcessor.Output output;

  public final Set filters;

  public ProcessImageTransform( ImageProcessor.Output output, Set filters )
  {
    this.output = output;
    this.filters = filters;
  }

  @Override
  public Object apply( Object processor )
  {
    // The argument is cast to ImageProcessor before the check, so a non-processor argument fails
    // with ClassCastException ahead of the null check.
    Preconditions5.checkNotNull( ( ImageProcessor )processor, "processor" );
    return ObservableCombinators.create( new ImageProcessorObservable( ( ImageProcessor )processor, output, filters ), null );
  }
}
