/*
 * Feeds recorded audio into an AudioProcessor. attachAudioProcessor takes a format and an
 * AudioRecord from the factory, connects an AudioInput that shares a consumer holder with the read
 * loop, and starts that loop on the executor. The returned Closeable closes the input, cancels the
 * loop and stops and releases the recorder. One AtomicBoolean is shared by the loop and the close
 * path.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.AudioProcessors;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecordSource implements Source {
    public final Supplier2 audioRecordFactory;
    public final ExecutorService executorService;

    public AudioRecordSource(ExecutorService executorService, Supplier2 audioFormatWithRecordFactory) {
        Intrinsics2.checkNotNullParameter(executorService, "executorService");
        Intrinsics2.checkNotNullParameter(audioFormatWithRecordFactory, "audioFormatWithRecordFactory");
        this.executorService = executorService;
        this.audioRecordFactory = audioFormatWithRecordFactory;
    }

    /**
     * Placeholder consumer that drops frames until something else is placed in the holder.
     */
    public static final void discardFrame(AudioProcessor.Input.Frame frame) {
    }

    /**
     * Closes the input first, then cancels the loop with interruption; the recorder is torn down
     * last.
     */
    public static final void releaseRecording(Closeable inputAttachment, Future future, AtomicBoolean isClosed, AudioRecord audioRecord) throws IOException {
        Intrinsics2.checkNotNullParameter(inputAttachment, "$inputAttachment");
        Intrinsics2.checkNotNullParameter(isClosed, "$isClosed");
        Intrinsics2.checkNotNullParameter(audioRecord, "$audioRecord");
        inputAttachment.close();
        future.cancel(true);
        // compareAndSet lets only the first close stop and release the recorder, so a second close
        // leaves it alone.
        if (isClosed.compareAndSet(false, true)) {
            audioRecord.stop();
            audioRecord.release();
        }
    }

    /**
     * Runs on the executor thread and pushes each buffer read from the recorder to the consumer
     * currently in the holder.
     */
    public static final void recordLoop(AtomicBoolean isClosed, AudioRecord audioRecord, AudioBufferSize audioFormat, ValueHolder9 onFrameAvailableConsumer) {
        Intrinsics2.checkNotNullParameter(isClosed, "$isClosed");
        Intrinsics2.checkNotNullParameter(audioRecord, "$audioRecord");
        Intrinsics2.checkNotNullParameter(audioFormat, "$audioFormat");
        Intrinsics2.checkNotNullParameter(onFrameAvailableConsumer, "$onFrameAvailableConsumer");
        // If close ran before this task started, the recorder is never started.
        boolean closed = isClosed.get();
        if (!closed) {
            audioRecord.startRecording();
            int samplingBufferSize = audioFormat.bufferSize;
            byte[] samplingBuffer = new byte[samplingBufferSize];
            int b;
            do {
                b = audioRecord.read(samplingBuffer, 0, samplingBufferSize);
                // Counts two bytes per sample, so a read of 4096 bytes gives 2048 samples.
                int numberOfSamples = b / 2;
                if (b > 0) {
                    ((Consumer) onFrameAvailableConsumer.value).accept(AudioProcessors.inputFrameFrom(samplingBuffer, numberOfSamples));
                }
            } while (b > 0 && !isClosed.get());

        } else {
            // Because the loop runs under submit, this exception is stored in the Future rather
            // than reaching the caller.
            throw new IllegalStateException("Closed already".toString());
        }
    }

    public final Closeable attachAudioProcessor(AudioProcessor processor) {

        Intrinsics2.checkNotNullParameter(processor, "processor");

        ObjectPair formatWithRecord = (ObjectPair) this.audioRecordFactory.get();
        AudioBufferSize audioFormat = (AudioBufferSize) formatWithRecord.first;
        AudioRecord audioRecord = (AudioRecord) formatWithRecord.second;

        // The loop reads the consumer from this holder on every frame, so a consumer placed there
        // later takes effect at once.
        ValueHolder9 onFrameAvailableConsumer = new ValueHolder9();
        onFrameAvailableConsumer.value = (Consumer<AudioProcessor.Input.Frame>) AudioRecordSource::discardFrame;

        Closeable inputAttachment = processor.connectInput(new AudioInput(audioFormat, onFrameAvailableConsumer));
        AtomicBoolean isClosed = new AtomicBoolean(false);
        // The loop stops on a read result of zero or less, or once the shared flag is set.
        Future future = this.executorService.submit(() -> {
            recordLoop(isClosed, audioRecord, audioFormat, onFrameAvailableConsumer);
        });

        return () -> releaseRecording(inputAttachment, future, isClosed, audioRecord);
    }

    @Override
    public final Closeable attach(Processor processor) {
        return this.attachAudioProcessor((AudioProcessor) processor);
    }
}
