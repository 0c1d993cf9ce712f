/*
 * Base class for an audio processing stage. It keeps a pending and an active pair of input and
 * output formats, plus an output buffer that is handed to a caller once. configure records the
 * requested input format and asks the subclass, through onConfigure, for the output format. flush
 * then copies the pending formats into the active ones and clears the end-of-stream flag, so a new
 * configuration takes effect only after a flush. Subclasses write into the buffer from
 * replaceOutputBuffer, callers drain it with getOutput, and reset returns every format to NOT_SET.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractAudioProcessor implements AudioProcessor2 {

    /**
     * Buffer that the next getOutput call returns; EMPTY_BUFFER means no output is waiting, and
     * isEnded tests this by identity.
     */
    public ByteBuffer outputBuffer;

    /**
     * Direct buffer owned by this processor and kept between calls, so replaceOutputBuffer can
     * reuse it instead of allocating.
     */
    public ByteBuffer buffer;

    public AudioFormat pendingInputFormat;

    public AudioFormat pendingOutputFormat;

    public AudioFormat activeInputFormat;

    public AudioFormat activeOutputFormat;
    /**
     * Set by queueEndOfStream and cleared by flush; isEnded is true only while this is set and no
     * output is waiting.
     */
    public boolean inputEnded;

    public AbstractAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Output is handed out once: until replaceOutputBuffer runs again, later calls return
        // EMPTY_BUFFER.
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws ErrorMessage {
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = onConfigure(audioFormat);
        // A subclass that answers NOT_SET makes the processor inactive, and configure reports
        // NOT_SET to the caller.
        return isActive() ? this.pendingOutputFormat : AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        // Tests the pending output format rather than the active one, so the result changes as
        // soon as configure runs, before any flush.
        return this.pendingOutputFormat != AudioFormat.NOT_SET;
    }

    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws ErrorMessage;

    // Reuses the direct buffer when it is large enough, otherwise allocates a new one.
    public final ByteBuffer replaceOutputBuffer(int i) {
        // Example: a 4096-byte buffer is cleared and reused for a request of 1024 bytes, while a
        // request of 8192 allocates a new 8192-byte buffer in native byte order. Either way the
        // result also becomes the output waiting for getOutput.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.inputEnded = false;
        // The formats chosen by configure become active only at this point.
        this.activeInputFormat = this.pendingInputFormat;
        this.activeOutputFormat = this.pendingOutputFormat;
        onFlush();
    }

    public void onFlush() {
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor2.EMPTY_BUFFER;
    }

    public void onQueueEndOfStream() {
    }

    @Override
    public final void reset() {
        flush();
        // Drops the reusable buffer; flush above has already cleared the waiting output and the
        // end-of-stream flag.
        this.buffer = AudioProcessor2.EMPTY_BUFFER;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
        onReset();
    }

    public void onReset() {
    }
}
