/*
 * Builds an event queue through a converter function, with one recovery path. If the first attempt
 * throws IOException, it logs the failure, deletes the backing file and calls the converter again.
 * It then logs the queue name, the event count and the time taken in milliseconds, and returns the
 * queue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class EventQueueLoader extends FunctionBase implements ValueMapper4 {
    public final ValueMapper4 converter;
    public final File queueFile;
    public final EventHandlerConfig queueInfo;

    public EventQueueLoader(ValueMapper4 converterTransformer, File file, EventHandlerConfig queueInfoByteBuffer) {
        super(1);
        this.converter = converterTransformer;
        this.queueFile = file;
        this.queueInfo = queueInfoByteBuffer;
    }

    @Override
    public final Object invoke(Object converterTransformer) {
        ValueMapper4 transformer = (ValueMapper4) converterTransformer;
        Preconditions5.checkNotNullParameter(transformer, "converterTransformer");
        // Timing starts before the first attempt, so the logged duration includes any failed
        // attempt and the file deletion.
        long startNanos = System.nanoTime();
        ResourceOwner queue;
        try {
            // lets the IOException that the converter may throw be caught below
            if (false) {
                throw (IOException) null;
            }
            queue = (ResourceOwner) this.converter.invoke(transformer);
        } catch (IOException exception) {
            AbuseMonitoringLogger.dispatcher.error("EventAggregator", exception, "Failure while creating queue from file [" + this.queueFile + "], falling back to delete and recreate");
            // Only one retry is made: an IOException from the second converter call is not caught
            // here and propagates to the caller.
            this.queueFile.delete();
            queue = (ResourceOwner) this.converter.invoke(transformer);
        }
        EventHandlerConfig info = this.queueInfo;
        // Elapsed time is measured in nanoseconds, and toMillis truncates it. For example,
        // 3,500,000 ns is logged as 3ms.
        long elapsed = System.nanoTime() - startNanos;
        AbuseMonitoringLogger.dispatcher.info("EventAggregator", "Acquired [" + info.name + "] queue with events: [" + queue.size() + "] in [" + TimeUnit.NANOSECONDS.toMillis(elapsed) + "ms]");
        return queue;
    }
}
