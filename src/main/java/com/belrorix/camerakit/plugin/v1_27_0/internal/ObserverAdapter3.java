/*
 * Action that runs when a subscriber arrives: it posts a PostActionTask through the CodecHost and
 * attaches the handle that post returns to the subscriber through DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter3 implements Action {
    public final Supplier2 scheduler;
    public final Object value;
    public final ValueMapper4 transform;
    public final CodecHost delegate;
    public final FilterApplicator2 observer;
    public final Object key;

    public ObserverAdapter3(CodecHost disposable, Supplier2 scheduler, Object value, FilterApplicator2 observer, Object value2, ValueMapper4 transform) {
        super();
        this.delegate = disposable;
        this.scheduler = scheduler;
        // The constructor's first object argument is stored as key and value2 as value, and
        // PostActionTask then receives them in key, observer, value order.
        this.key = value;
        this.value = value2;
        this.transform = transform;
        this.observer = observer;
    }

    @Override
    public final void accept(Marker23 subscriber) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscriber;
        // A subscriber that is already disposed gets nothing posted.
        if (!emitter.isDisposed()) {
            CodecHost disposable = this.delegate;
            PostActionTask task = new PostActionTask(emitter, this.scheduler, this.key, this.observer, this.value, this.transform);
            DisposableHelper.set(emitter, disposable.post(task));
        }
    }
}
