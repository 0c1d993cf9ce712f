/*
 * Immutable registry of message encodings keyed by name, where each codec carries a compressed
 * flag. Each call to the three-argument constructor copies an earlier registry and adds or
 * replaces one codec, so DEFAULT is built as empty, then gzip, then identity. encodedNames caches
 * the comma-joined ASCII names of the flagged codecs; in DEFAULT that is only gzip, because
 * identity is added with false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MessageEncoding {
    public static final Joiner COMMA_JOINER = new Joiner(String.valueOf(','));
    public static final MessageEncoding DEFAULT;
    public final byte[] encodedNames;
    public final Map encodings;

    static {
        MessageEncoding empty = new MessageEncoding();
        GzipCodec gzipCodec = new GzipCodec();
        MessageEncoding withGzip = new MessageEncoding(gzipCodec, true, empty);
        IdentityCodec identity = IdentityCodec.NONE;
        MessageEncoding messageEncoding = new MessageEncoding(identity, false, withGzip);
        DEFAULT = messageEncoding;
    }

    public MessageEncoding() {
        LinkedHashMap linkedHashMap = new LinkedHashMap(0);
        this.encodings = linkedHashMap;
        this.encodedNames = new byte[0];
    }

    public static MessageEncoding getDefault() {
        return DEFAULT;
    }

    public final Set getCompressedNames() {
        HashSet hashSet = new HashSet(this.encodings.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.encodings.entrySet()) {
            if (((DecompressorConfig) entry.getValue()).compressed) {
                hashSet.add((String) entry.getKey());
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }

    public MessageEncoding(StreamFactory streamFactory, boolean z, MessageEncoding messageEncoding) {
        String name = streamFactory.getName();
        // Names are later joined with commas, so a comma inside a name would split it.
        Checks.checkArgument("Comma is currently not allowed in message encoding", !name.contains(","));
        int size = messageEncoding.encodings.size();
        // The capacity grows only when the name is new, because a replaced codec keeps the count
        // unchanged.
        if (!messageEncoding.encodings.containsKey(streamFactory.getName())) {
            size++;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (DecompressorConfig decompressorConfig : (Collection<DecompressorConfig>) messageEncoding.encodings.values()) {
            String name2 = decompressorConfig.decompressor.getName();
            // Skips the old entry with the same name, so the new codec replaces it and moves to
            // the end of the insertion order.
            if (!name2.equals(name)) {
                linkedHashMap.put(name2, new DecompressorConfig(decompressorConfig.decompressor, decompressorConfig.compressed));
            }
        }
        linkedHashMap.put(name, new DecompressorConfig(streamFactory, z));
        this.encodings = Collections.unmodifiableMap(linkedHashMap);
        // The join follows HashSet iteration order, not the order in which codecs were registered.
        this.encodedNames = COMMA_JOINER.join(getCompressedNames()).getBytes(Charset.forName("US-ASCII"));
    }
}
