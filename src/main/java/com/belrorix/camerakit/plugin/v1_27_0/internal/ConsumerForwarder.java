/*
 * On subscription, builds a task that carries the observer and the stored config, key, sink, value
 * and options, posts it through the owner, and binds the returned handle to the observer through
 * DisposableHelper.set. An observer that is already disposed gets no task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerForwarder implements Action {
    public final CodecHost owner;
    public final Object value;
    public final ValueMapper4 options;
    public final FilterApplicator sink;
    public final Supplier2 config;
    public final Object key;

    public ConsumerForwarder(CodecHost owner, Supplier2 reConfig, Object key, FilterApplicator channel, Object value, ValueMapper4 reConfigOptions) {
        this.owner = owner;
        this.config = reConfig;
        this.key = key;
        this.value = value;
        this.options = reConfigOptions;
        this.sink = channel;
    }

    @Override
    public final void accept(Marker23 observer) {
        FlowableSubscriber observer2 = (FlowableSubscriber) observer;
        if (observer2.isDisposed()) {
            return;
        }
        CodecHost owner = this.owner;
        PostedEncoderTask task = new PostedEncoderTask(observer2, config, key, sink, value, options);
        // getClass() serves only as a null check on owner before the post.
        owner.getClass();
        DisposableHelper.set(observer2, owner.post(task));
    }
}
