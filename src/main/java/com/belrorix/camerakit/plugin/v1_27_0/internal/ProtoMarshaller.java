/*
 * Converts the messages of a remote call to input streams and back. stream wraps a message in a
 * LazyProtoInputStream together with the parser taken from the default instance. parse either
 * returns the message still held by such a stream or reads the whole stream and parses its bytes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the request and response messages of a remote call into streams and back.
 */
public final class ProtoMarshaller {
    public final BaseMessage10 defaultInstance;
    public final MessageParser parser;

    public ProtoMarshaller(BaseMessage10 defaultInstance) {
        if (defaultInstance == null) {
            throw new NullPointerException("defaultInstance cannot be null");
        }
        this.defaultInstance = defaultInstance;
        this.parser = (MessageParser) defaultInstance.dynamicMethod(MessageMethod.GET_PARSER);
    }

    public final InputStream stream(Object value) {
        return new LazyProtoInputStream((LiteMessage) value, parser);
    }

    public final Object parse(InputStream stream) {
        if (stream instanceof LazyProtoInputStream) {
            LazyProtoInputStream protoStream = (LazyProtoInputStream) stream;
            // A stream still holding its message hands it back without a round trip.
            if (protoStream.source != null && protoStream.encoder == parser) {
                return protoStream.source;
            }
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return BaseMessage10.parseFrom(defaultInstance, buffer.toByteArray());
        } catch (IOException e) {
            // Read failures surface as ProtoParseException, which is unchecked here since parse
            // declares nothing.
            throw new ProtoParseException(e);
        }
    }
}
