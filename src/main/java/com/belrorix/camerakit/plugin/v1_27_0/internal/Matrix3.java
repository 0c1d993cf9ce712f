/*
 * Holds a 3x3 matrix of doubles in a nine-element row-major array. Operations that yield a matrix
 * or vector write into a caller-supplied result instead of allocating. Most of them read their
 * inputs before writing, so the result may alias an input. copy, setZero, setIdentity, setColumn,
 * set and subtract change this matrix directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Matrix3 {
    /**
     * Entry (row i, column j) lives at index i * 3 + j; for example, row 1, column 2 is index 5.
     */
    public final double[] elements = new double[9];

    public final void copy(Matrix3 m) {
        double[] tmp = m.elements;//array reference
        System.arraycopy(tmp, 0, this.elements, 0, 9);
    }

    public final void setZero() {
        this.elements[8] = 0;
        this.elements[7] = 0;
        this.elements[6] = 0;
        this.elements[5] = 0;
        this.elements[4] = 0;
        this.elements[3] = 0;
        this.elements[2] = 0;
        this.elements[1] = 0;
        this.elements[0] = 0;
    }

    public final void setIdentity() {
        this.elements[8] = 1;
        this.elements[4] = 1;
        this.elements[0] = 1;

        this.elements[7] = 0;
        this.elements[6] = 0;
        this.elements[5] = 0;

        this.elements[3] = 0;
        this.elements[2] = 0;
        this.elements[1] = 0;
    }

    public final void setColumn(int i, Vector3 v) {
        // Column i occupies indices i, 3 + i and 6 + i, so setColumn(1, v) writes indices 1, 4 and
        // 7; only i from 0 to 2 stays within one column.
        this.elements[0 + i] = v.x;
        this.elements[3 + i] = v.y;
        this.elements[6 + i] = v.z;
    }

    public final double get(int i, int j) {
        // Only the array bounds are checked, so get(0, 3) reads index 3, which is row 1, column 0.
        return this.elements[j + i * 3];
    }

    public final void set(int i, int j, double v) {
        this.elements[j + i * 3] = v;
    }

    public static void add(Matrix3 m1, Matrix3 m2, Matrix3 result) {
        // Each index is read and written in the same step, so result may be m1 or m2.
        result.elements[0] = m1.elements[0] + m2.elements[0];
        result.elements[1] = m1.elements[1] + m2.elements[1];
        result.elements[2] = m1.elements[2] + m2.elements[2];
        result.elements[3] = m1.elements[3] + m2.elements[3];
        result.elements[4] = m1.elements[4] + m2.elements[4];
        result.elements[5] = m1.elements[5] + m2.elements[5];
        result.elements[6] = m1.elements[6] + m2.elements[6];
        result.elements[7] = m1.elements[7] + m2.elements[7];
        result.elements[8] = m1.elements[8] + m2.elements[8];
    }

    public final void subtract(Matrix3 m) {
        // Subtracts m element by element; passing this matrix itself zeroes every entry.
        this.elements[0] -= m.elements[0];

        this.elements[1] -= m.elements[1];
        this.elements[2] -= m.elements[2];

        this.elements[3] -= m.elements[3];
        this.elements[4] -= m.elements[4];
        this.elements[5] -= m.elements[5];

        this.elements[6] -= m.elements[6];
        this.elements[7] -= m.elements[7];
        this.elements[8] -= m.elements[8];
    }

    public static void multiply(Matrix3 m1, Matrix3 m2, Matrix3 result) {
        // Entry (r, c) is row r of m1 dotted with column c of m2; for example, dot12 = m1[3]*m2[2]
        // + m1[4]*m2[5] + m1[5]*m2[8].
        double dot00 = m1.elements[0] * m2.elements[0] + m1.elements[1] * m2.elements[3] + m1.elements[2] * m2.elements[6];
        double dot01 = m1.elements[0] * m2.elements[1] + m1.elements[1] * m2.elements[4] + m1.elements[2] * m2.elements[7];
        double dot02 = m1.elements[0] * m2.elements[2] + m1.elements[1] * m2.elements[5] + m1.elements[2] * m2.elements[8];

        double dot10 = m1.elements[3] * m2.elements[0] + m1.elements[4] * m2.elements[3] + m1.elements[5] * m2.elements[6];
        double dot11 = m1.elements[3] * m2.elements[1] + m1.elements[4] * m2.elements[4] + m1.elements[5] * m2.elements[7];
        double dot12 = m1.elements[3] * m2.elements[2] + m1.elements[4] * m2.elements[5] + m1.elements[5] * m2.elements[8];

        // This row lists the factors in the other order, which gives the same products.
        double dot20 = m2.elements[0] * m1.elements[6] + m2.elements[3] * m1.elements[7] + m2.elements[6] * m1.elements[8];
        double dot21 = m2.elements[1] * m1.elements[6] + m2.elements[4] * m1.elements[7] + m2.elements[7] * m1.elements[8];
        double dot22 = m2.elements[2] * m1.elements[6] + m2.elements[5] * m1.elements[7] + m2.elements[8] * m1.elements[8];
        // Writes start only after all nine sums exist, so result may be m1 or m2.
        result.elements[0] = dot00;
        result.elements[1] = dot01;
        result.elements[2] = dot02;

        result.elements[3] = dot10;
        result.elements[4] = dot11;
        result.elements[5] = dot12;

        result.elements[6] = dot20;
        result.elements[7] = dot21;
        result.elements[8] = dot22;
    }

    public final void transpose(Matrix3 matTrns) {
        // The three upper-triangle values are saved first because, when matTrns is this matrix,
        // indices 1, 2 and 5 are overwritten before they would be read.
        double t01 = this.elements[1];
        double t02 = this.elements[2];
        double t12 = this.elements[5];

        matTrns.elements[0] = this.elements[0];
        matTrns.elements[1] = this.elements[3];
        matTrns.elements[2] = this.elements[6];

        matTrns.elements[3] = t01;
        matTrns.elements[4] = this.elements[4];
        matTrns.elements[5] = this.elements[7];

        matTrns.elements[6] = t02;
        matTrns.elements[7] = t12;
        matTrns.elements[8] = this.elements[8];
    }

    public final void invert(Matrix3 matInv) {
        double det = (this.get(0, 0)
                * (this.get(1, 1) * this.get(2, 2) - this.get(1, 2) * this.get(2, 1))
                - this.get(0, 1) * (this.get(1, 0)
                * this.get(2, 2) - this.get(1, 2) * this.get(2, 0))
                + this.get(0, 2) * (this.get(1, 0)
                * this.get(2, 1) - this.get(1, 1) * this.get(2, 0)));
        // A singular matrix returns early, leaving matInv unchanged and giving the caller no
        // signal. Only an exact zero counts, so a nearly singular matrix still inverts to very
        // large values.
        if (det == 0) {
            return;
        }
        double dInv = 1 / det;

        // Read all elements first so that matInv may be this matrix.
        double e0 = this.elements[0];
        double e1 = this.elements[1];
        double e2 = this.elements[2];
        double e3 = this.elements[3];
        double e4 = this.elements[4];
        double e5 = this.elements[5];
        double e6 = this.elements[6];
        double e7 = this.elements[7];
        double e8 = this.elements[8];

        // Each entry is the matching adjugate entry times 1 / det; for diag(2, 4, 5), det is 40,
        // dInv is 0.025 and index 0 becomes (4 * 5 - 0) * 0.025 = 0.5.
        matInv.elements[0] = (e4 * e8 - e7 * e5) * dInv;
        matInv.elements[1] = -(e1 * e8 - e2 * e7) * dInv;
        matInv.elements[2] = (e1 * e5 - e2 * e4) * dInv;

        matInv.elements[3] = -(e3 * e8 - e5 * e6) * dInv;
        matInv.elements[4] = (e0 * e8 - e2 * e6) * dInv;
        matInv.elements[5] = -(e0 * e5 - e2 * e3) * dInv;

        matInv.elements[6] = (e3 * e7 - e4 * e6) * dInv;
        matInv.elements[7] = -(e0 * e7 - e1 * e6) * dInv;
        matInv.elements[8] = (e0 * e4 - e1 * e3) * dInv;
    }

    public static void transformVector(Matrix3 m, Vector3 v, Vector3 result) {
        // Components are copied to locals first so result may be v itself.
        double v_z = v.z;
        double v_y = v.y;
        double v_x = v.x;
        // v is treated as a column vector, so each output is a row of m dotted with v; a row 0 of
        // (0, 1, 0) makes result.x equal v.y.
        result.x = m.elements[0] * v_x + m.elements[1] * v_y + m.elements[2] * v_z;
        result.y = m.elements[3] * v_x + m.elements[4] * v_y + m.elements[5] * v_z;
        result.z = m.elements[6] * v_x + m.elements[7] * v_y + m.elements[8] * v_z;
    }
}
