/*
 * Holds the HPACK Huffman code as two parallel arrays indexed by byte value. From them it builds,
 * once, for the shared INSTANCE, a tree of CodeTableNode levels for decoding. Each level is
 * indexed by the next 8 bits of input. A slot holds either a child node, for codes longer than the
 * bits used so far, or a terminal node carrying the symbol and its bit length. The terminal tells
 * a decoder how many of the looked-up bits the symbol actually used.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * The static Huffman code of HPACK (RFC 7541, Appendix B): the code and bit length of each byte
 * value, and a decoding tree that looks up 8 bits at a time.
 */
public final class Huffman {
    /**
     * The code of each symbol 0 to 255, right-aligned in an int. Only its low CODE_LENGTHS[symbol]
     * bits count.
     */
    public static final int[] CODES = {
            0x1ff8, 0x7fffd8, 0xfffffe2, 0xfffffe3, 0xfffffe4, 0xfffffe5, 0xfffffe6, 0xfffffe7,
            0xfffffe8, 0xffffea, 0x3ffffffc, 0xfffffe9, 0xfffffea, 0x3ffffffd, 0xfffffeb, 0xfffffec,
            0xfffffed, 0xfffffee, 0xfffffef, 0xffffff0, 0xffffff1, 0xffffff2, 0x3ffffffe, 0xffffff3,
            0xffffff4, 0xffffff5, 0xffffff6, 0xffffff7, 0xffffff8, 0xffffff9, 0xffffffa, 0xffffffb,
            0x14, 0x3f8, 0x3f9, 0xffa, 0x1ff9, 0x15, 0xf8, 0x7fa,
            0x3fa, 0x3fb, 0xf9, 0x7fb, 0xfa, 0x16, 0x17, 0x18,
            0x0, 0x1, 0x2, 0x19, 0x1a, 0x1b, 0x1c, 0x1d,
            0x1e, 0x1f, 0x5c, 0xfb, 0x7ffc, 0x20, 0xffb, 0x3fc,
            0x1ffa, 0x21, 0x5d, 0x5e, 0x5f, 0x60, 0x61, 0x62,
            0x63, 0x64, 0x65, 0x66, 0x67, 0x68, 0x69, 0x6a,
            0x6b, 0x6c, 0x6d, 0x6e, 0x6f, 0x70, 0x71, 0x72,
            0xfc, 0x73, 0xfd, 0x1ffb, 0x7fff0, 0x1ffc, 0x3ffc, 0x22,
            0x7ffd, 0x3, 0x23, 0x4, 0x24, 0x5, 0x25, 0x26,
            0x27, 0x6, 0x74, 0x75, 0x28, 0x29, 0x2a, 0x7,
            0x2b, 0x76, 0x2c, 0x8, 0x9, 0x2d, 0x77, 0x78,
            0x79, 0x7a, 0x7b, 0x7ffe, 0x7fc, 0x3ffd, 0x1ffd, 0xffffffc,
            0xfffe6, 0x3fffd2, 0xfffe7, 0xfffe8, 0x3fffd3, 0x3fffd4, 0x3fffd5, 0x7fffd9,
            0x3fffd6, 0x7fffda, 0x7fffdb, 0x7fffdc, 0x7fffdd, 0x7fffde, 0xffffeb, 0x7fffdf,
            0xffffec, 0xffffed, 0x3fffd7, 0x7fffe0, 0xffffee, 0x7fffe1, 0x7fffe2, 0x7fffe3,
            0x7fffe4, 0x1fffdc, 0x3fffd8, 0x7fffe5, 0x3fffd9, 0x7fffe6, 0x7fffe7, 0xffffef,
            0x3fffda, 0x1fffdd, 0xfffe9, 0x3fffdb, 0x3fffdc, 0x7fffe8, 0x7fffe9, 0x1fffde,
            0x7fffea, 0x3fffdd, 0x3fffde, 0xfffff0, 0x1fffdf, 0x3fffdf, 0x7fffeb, 0x7fffec,
            0x1fffe0, 0x1fffe1, 0x3fffe0, 0x1fffe2, 0x7fffed, 0x3fffe1, 0x7fffee, 0x7fffef,
            0xfffea, 0x3fffe2, 0x3fffe3, 0x3fffe4, 0x7ffff0, 0x3fffe5, 0x3fffe6, 0x7ffff1,
            0x3ffffe0, 0x3ffffe1, 0xfffeb, 0x7fff1, 0x3fffe7, 0x7ffff2, 0x3fffe8, 0x1ffffec,
            0x3ffffe2, 0x3ffffe3, 0x3ffffe4, 0x7ffffde, 0x7ffffdf, 0x3ffffe5, 0xfffff1, 0x1ffffed,
            0x7fff2, 0x1fffe3, 0x3ffffe6, 0x7ffffe0, 0x7ffffe1, 0x3ffffe7, 0x7ffffe2, 0xfffff2,
            0x1fffe4, 0x1fffe5, 0x3ffffe8, 0x3ffffe9, 0xffffffd, 0x7ffffe3, 0x7ffffe4, 0x7ffffe5,
            0xfffec, 0xfffff3, 0xfffed, 0x1fffe6, 0x3fffe9, 0x1fffe7, 0x1fffe8, 0x7ffff3,
            0x3fffea, 0x3fffeb, 0x1ffffee, 0x1ffffef, 0xfffff4, 0xfffff5, 0x3ffffea, 0x7ffff4,
            0x3ffffeb, 0x7ffffe6, 0x3ffffec, 0x3ffffed, 0x7ffffe7, 0x7ffffe8, 0x7ffffe9, 0x7ffffea,
            0x7ffffeb, 0xffffffe, 0x7ffffec, 0x7ffffed, 0x7ffffee, 0x7ffffef, 0x7fffff0, 0x3ffffee
    };

    /**
     * The bit length of each symbol's code, at the same index as in CODES. The constructor loops
     * over this array's length, so each symbol needs an entry in both arrays.
     */
    public static final byte[] CODE_LENGTHS = {
            13, 23, 28, 28, 28, 28, 28, 28, 28, 24, 30, 28, 28, 30, 28, 28, 28, 28, 28, 28,
            28, 28, 30, 28, 28, 28, 28, 28, 28, 28, 28, 28, 6, 10, 10, 12, 13, 6, 8, 11,
            10, 10, 8, 11, 8, 6, 6, 6, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 7, 8,
            15, 6, 12, 10, 13, 6, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
            7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 8, 13, 19, 13, 14, 6, 15, 5, 6, 5,
            6, 5, 6, 6, 6, 5, 7, 7, 6, 6, 6, 5, 6, 7, 6, 5, 5, 6, 7, 7,
            7, 7, 7, 15, 11, 14, 13, 28, 20, 22, 20, 20, 22, 22, 22, 23, 22, 23, 23, 23,
            23, 23, 24, 23, 24, 24, 22, 23, 24, 23, 23, 23, 23, 21, 22, 23, 22, 23, 23, 24,
            22, 21, 20, 22, 22, 23, 23, 21, 23, 22, 22, 24, 21, 22, 23, 23, 21, 21, 22, 21,
            23, 22, 23, 23, 20, 22, 22, 22, 23, 22, 22, 23, 26, 26, 20, 19, 22, 23, 22, 25,
            26, 26, 26, 27, 27, 26, 24, 25, 19, 21, 26, 27, 27, 26, 27, 24, 21, 21, 26, 26,
            28, 27, 27, 27, 20, 24, 20, 21, 22, 21, 21, 23, 22, 22, 25, 25, 24, 24, 26, 23,
            26, 27, 26, 26, 27, 27, 27, 27, 27, 28, 27, 27, 27, 27, 27, 26
    };

    // Declared after the tables, which the constructor reads.
    public static final Huffman INSTANCE = new Huffman();

    /**
     * The top level of the tree, looked up with the first 8 bits of a code.
     */
    public final CodeTableNode root = new CodeTableNode();

    private Huffman() {
        // Each symbol is added once. Slots of different symbols do not overlap as long as the
        // table is prefix-free.
        for (int symbol = 0; symbol < CODE_LENGTHS.length; symbol++) {
            addCode(symbol, CODES[symbol], CODE_LENGTHS[symbol]);
        }
    }

    // Walks down one tree level per full byte of the code, then fills every slot of the last
    // level that starts with the code's remaining bits.
    private void addCode(int symbol, int code, int codeBitCount) {
        // One terminal node is shared by every slot this code fills, so all of those slots decode
        // to the same symbol and length.
        CodeTableNode terminal = new CodeTableNode(symbol, codeBitCount);
        int accumulatorBitCount = codeBitCount;
        CodeTableNode node = root;
        // The test is strictly greater than 8, so a code of exactly 8 bits stays at the current
        // level and fills a single slot. For example, a 30-bit code descends at 22, 14 and 6
        // remaining bits: three levels, with 6 bits left over.
        while (accumulatorBitCount > 8) {
            accumulatorBitCount -= 8;
            // Takes the next 8 bits below the ones already used. Missing nodes are created here,
            // so codes that share a leading byte share the child.
            int childIndex = (code >>> accumulatorBitCount) & 0xff;
            CodeTableNode child = node.children[childIndex];
            if (child == null) {
                child = new CodeTableNode();
                node.children[childIndex] = child;
            }
            node = child;
        }
        // The 1 to 8 remaining bits are left-aligned in a byte, and the mask drops bits used at
        // upper levels. For example, a 5-bit code 0b00010 gives shift 3 and start 16, and fills
        // slots 16 to 23. Any byte that begins with those 5 bits then finds the symbol.
        int shift = 8 - accumulatorBitCount;
        int start = (code << shift) & 0xff;
        Arrays.fill(node.children, start, start + (1 << shift), terminal);
    }
}
