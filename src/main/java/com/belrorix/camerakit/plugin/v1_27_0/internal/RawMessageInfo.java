/*
 * Message metadata: the default instance, the info string, its object array, and flags decoded
 * from the front of info in the constructor. getSyntax reads bit 0 of those flags: 1 means PROTO2,
 * otherwise PROTO3. The other getters return the stored values as they are.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RawMessageInfo implements MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(BaseMessage10 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars, 13 bits per char, until a char below 0xD800.
        // An empty info string carries no flags.
        int value = info.isEmpty() ? 0 : info.charAt(0);
        // A first char below 0xD800 is the whole flags value. A higher char starts a run of 13-bit
        // pieces that ends at the first char below 0xD800, so such a run must be followed by a
        // lower char or charAt throws.
        if (value >= '\ud800') {
            int result = value & 8191;
            int shift = 13;
            int index = 1;
            char next;
            while (true) {
                int nextIndex = index + 1;
                next = info.charAt(index);
                if (next < '\ud800') {
                    break;
                }
                // Each high char adds its low 13 bits at the next 13-bit position.
                result |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
            // Example: chars 0xD801 then 5 give 0x1801 (6145) from the first and 5 shifted by 13
            // (40960) from the second, so flags are 47105, bit 0 is set, and the syntax is PROTO2.
            value = result | next << shift;
        }
        this.flags = value;
    }

    public final LiteMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    public final ProtoSyntax getSyntax() {
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }
}
