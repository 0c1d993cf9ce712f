/*
 * Transforms a 16-byte block by XOR-combining rows from lookup tables indexed by each byte's
 * nibbles, then passes the four resulting ints back with the block.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TableCipher {
    public byte[] key;
    public int[][][] tables;

    public final void decryptBlock(byte[] bArr) {
        int[] iArr = new int[4];
        // Walks bytes from 15 down to 0 and reads two tables per byte, so tables needs 32 entries,
        // each with 16 rows of at least four ints.
        int i = 15;
        // Each byte selects one row per nibble (low, then high) from its pair of tables; rows are XORed together.
        while (true) {
            iArr[0] = iArr[0] ^ this.tables[i * 2][bArr[i] & 15][0];
            iArr[1] = iArr[1] ^ this.tables[i * 2][bArr[i] & 15][1];
            iArr[2] = iArr[2] ^ this.tables[i * 2][bArr[i] & 15][2];
            iArr[3] = iArr[3] ^ this.tables[i * 2][bArr[i] & 15][3];
            // (b & 240) >>> 4 takes the high nibble; for example, byte 0xA7 reads row 7 of table
            // 2i and row 10 of table 2i+1.
            iArr[0] = iArr[0] ^ this.tables[(i * 2) + 1][(bArr[i] & 240) >>> 4][0];
            iArr[1] = iArr[1] ^ this.tables[(i * 2) + 1][(bArr[i] & 240) >>> 4][1];
            iArr[2] = iArr[2] ^ this.tables[(i * 2) + 1][(bArr[i] & 240) >>> 4][2];
            iArr[3] = iArr[3] ^ this.tables[(i * 2) + 1][(bArr[i] & 240) >>> 4][3];
            if (i != 0) {
                i--;
            } else {
                int i2 = 0;
                // Each accumulated int is passed to z03.b together with bArr and the offsets 0, 4,
                // 8 and 12 in turn.
                for (int i3 = 0; i3 < 4; i3++) {
                    z03.b(bArr, iArr[i3], i2);
                    i2 += 4;
                }
                return;
            }
        }
    }
}
