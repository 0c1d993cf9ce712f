/*
 * Writes a request for the channel's method under the transport's lock. When a body is given, the
 * path gets a question mark and the body's base64 encoding appended, and the channel is marked
 * canceled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestSender {
    public final ManagedStreamChannel channel;

    public RequestSender(ManagedStreamChannel channel) {
        this.channel = channel;
    }

    public final void sendWithBody(Metadata metadata, byte[] bArr) {
        Tracer.INSTANCE.getClass();
        String str = "/" + this.channel.method.fullMethodName;
        if (bArr != null) {
            this.channel.canceled = true;
            // Example: a method named a/b with body bytes gives the path /a/b?, followed by the
            // encoded bytes; without a body the path stays /a/b.
            str = str + "?" + ConnectionSource.base64.encode(bArr);
        }
        try {
            // The write holds the transport's lock, so it does not overlap other writes that take
            // the same lock.
            synchronized (this.channel.transport.lock) {
                DataRegistry.writeRequest(this.channel.transport, metadata, str);
            }
        } catch (Throwable th) {
            Tracer.INSTANCE.getClass();
            throw th;
        }
    }
}
