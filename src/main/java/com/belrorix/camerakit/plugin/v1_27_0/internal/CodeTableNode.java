package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CodeTableNode {

    /* Child nodes indexed by the next byte. Null for a leaf node. */
    public final CodeTableNode[] children;

    /* For a leaf node, the stored code and the number of its bits used
     * in the final byte (1 to 8).
     */
    public final int code;
    public final int codeLength;

    /* Construct an internal node. */
    public CodeTableNode() {
        super();
        // One slot for each byte value, 0 to 255.
        children = new CodeTableNode[256];
        code = 0;
        codeLength = 0;
    }

    /* Construct a leaf node. */
    public CodeTableNode(int code, int codeLength) {
        super();
        children = null;
        this.code = code;
        // Only the low three bits are kept, and 0 becomes 8. For example, 3 gives 3, 8 gives 8, 11
        // gives 3, and 0 gives 8.
        int lengthMask = (codeLength & 0x7);
        this.codeLength = (lengthMask == 0)? 8 : lengthMask;
    }
}
