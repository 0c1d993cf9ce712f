package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteTrieNode {
    public final ByteTrieNode[] children;

    public final int value;
    public final int length;

    // Inner node with one child slot per byte value.
    public ByteTrieNode() {
        // One slot for each byte value, 0 through 255.
        this.children = new ByteTrieNode[256];
        this.value = 0;
        this.length = 0;
    }

    // Leaf node; a bit count that is a multiple of 8 is stored as 8.
    public ByteTrieNode(int value, int nbits) {
        this.children = null;
        this.value = value;
        int len = nbits & 7;
        // For example, nbits 12 gives 4, and nbits 16 gives 8.
        this.length = (len == 0) ? 8 : len;
    }
}
