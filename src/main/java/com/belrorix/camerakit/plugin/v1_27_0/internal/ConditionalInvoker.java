/*
 * Maps each incoming value to a subscription call on the captured FilterApplicator, passing an
 * ObjectPair of the captured value and the incoming one along with the captured scheduler and
 * options. The flag picks whether the captured key is used.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalInvoker implements ValueMapper2 {

    public final boolean flag;
    public final FilterApplicator source;
    public final long key;
    public final Object value;
    public final Supplier2 scheduler;
    public final ValueMapper4 options;

    public ConditionalInvoker(
            boolean flag,
            FilterApplicator source,
            long key,
            Object value,
            Supplier2 scheduler,
            ValueMapper4 options) {
        this.flag = flag;
        this.source = source;
        this.key = key;
        this.value = value;
        this.scheduler = scheduler;
        this.options = options;
    }

    @Override
    public Object apply(Object it) {
        // A null input is rejected before any pair is built.
        Preconditions5.checkNotNull(it, "it");

        // With flag set, the key goes to subscribeAt. Otherwise the same source is called through
        // its LensRequestExecutor type and the key is not used.
        if (this.flag) {
            return this.source.subscribeAt(
                    this.key, new ObjectPair(this.value, it), this.scheduler, this.options);
        } else {
            LensRequestExecutor executor = this.source;
            return executor.subscribe(new ObjectPair(this.value, it), this.scheduler, this.options);
        }
    }
}
