/*
 * Creates ChannelCall objects for the channel held by the owning ChannelState and reports the
 * owner's name as its own. Each call is built from the channel's executor, transport provider,
 * scheduler and tracer, then given the channel's codec registries.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallFactory extends ApplicationInfoHolder {
  public final ChannelState owner;

  public CallFactory(ChannelState owner) {
    this.owner = owner;
  }

  @Override
  public final String getName() {
    return owner.name;
  }

  @Override
  public final ProgressListener newCall(MethodDescriptor method, CallOptions callOptions) {
    PendingTask config;
    // The call gets the executor chosen for these options, the channel's transport provider and
    // call tracer, and a scheduled executor only while the channel is not shut down; after
    // shutdown it gets null.
    ChannelCall call =
        new ChannelCall(
            method,
            PendingTask.callExecutor(owner.channel, callOptions),
            callOptions,
            (config = owner.channel).transportProvider,
            config.isShutdown ? null : owner.channel.transport.factory.scheduledExecutor(),
            owner.channel.callTracer);
      // getClass makes the call fail fast with NullPointerException if the channel is null.
      owner.channel.getClass();
      // Full-stream decompression is switched off and the channel's decompressor and compressor
      // registries are copied onto the call, so the call uses the same codecs as its channel.
      call.fullStreamDecompression = false;
      config = owner.channel;
      call.decompressors = config.decompressors;
      call.compressors = config.compressors;
    return call;
  }
}
