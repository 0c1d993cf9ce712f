/*
 * For each AudioProcessor received, connects it to the stored input through an AudioInputConnector
 * and returns the stream ObservableCombinators.create builds from that connector.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;

public final class ProcessorApplier implements ValueMapper2 {

  public final AudioProcessor.Input input;

  public ProcessorApplier(AudioProcessor.Input input) {
    this.input = input;
  }

  @Override
  public final Object apply(Object o) {
    AudioProcessor processor = (AudioProcessor)o;
    Preconditions5.checkNotNullParameter(processor, "processor");
    AudioInputConnector connector = new AudioInputConnector(processor, input);
    return ObservableCombinators.create(connector, null);
  }
}
