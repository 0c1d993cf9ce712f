/*
 * Consumer that passes each accepted value to Checks2.requireNull and then calls
 * DelayScheduler.complete on the held registry with null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompletionConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry subject;

    public CompletionConsumer(ConcurrentRegistry receiver) {
        this.subject = receiver;
    }

    @Override
    public final void accept(Object value){
        ConcurrentRegistry receiver = this.subject;
        Checks2.requireNull(value);
        DelayScheduler.complete(receiver, null);
    }
}
