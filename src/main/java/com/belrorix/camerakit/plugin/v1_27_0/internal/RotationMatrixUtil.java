/*
 * Converts between 3×3 rotation matrices and rotation vectors, where a rotation vector is the axis
 * scaled by the angle in radians. setFromRotationVector derives two coefficients from the vector's
 * length and passes them to setRotationMatrix, which fills the matrix as I + a·[v]× + b·[v]×².
 * matrixToRotationVector inverts this, and setFromUnitVectors builds the rotation between two
 * directions. The instance methods write into scratch vectors and matrices held in fields, so one
 * instance must not run them on two threads at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RotationMatrixUtil {
    /**
     * angle is the coefficient of the cross-product terms and threshold the coefficient of the
     * squared terms. Each diagonal entry is 1 minus threshold times the sum of the other two
     * squared components. Each off-diagonal pair is threshold times a product of two components,
     * minus or plus angle times the third component.
     */
    public static void setRotationMatrix(Vector3 axis, double angle, double threshold, Matrix3 outMatrix) {
        double x = axis.x;
        double xx = x * x;
        double y = axis.y;
        double yy = y * y;
        double z = axis.z;
        double zz = z * z;
        outMatrix.set(0, 0, 1.0 - (yy + zz) * threshold);
        outMatrix.set(1, 1, 1.0 - (zz + xx) * threshold);
        outMatrix.set(2, 2, 1.0 - (xx + yy) * threshold);
        double t = axis.z * angle;

        double v1 = axis.x * threshold * axis.y;

        outMatrix.set(0, 1, v1 - t);
        outMatrix.set(1, 0, v1 + t);
        double t2 = axis.y * angle;

        double v2 = axis.x * threshold * axis.z;

        outMatrix.set(0, 2, v2 + t2);
        outMatrix.set(2, 0, v2 - t2);
        double t3 = axis.x * angle;

        double v3 = axis.y * threshold * axis.z;

        outMatrix.set(1, 2, v3 - t3);
        outMatrix.set(2, 1, v3 + t3);
    }

    public static void setFromRotationVector(Matrix3 outMatrix, Vector3 source) {
        double x = source.x;
        double y = source.y;
        double z = source.z;
        // angleSqr is θ², where θ is the vector's length and therefore the rotation angle.
        double angleSqr = z * z + (y * y + x * x);
        double angle = Math.sqrt(angleSqr);

        // Both thresholds apply to θ², so they correspond to angles below 1e-4 and 1e-3 radians.
        double epsilon = 1.0E-8D;

        // Small angles use a series expansion instead of dividing by the angle
        double cos = 0.5D;
        double sin;
        if (angleSqr < epsilon) {
            // Below 1e-8, only sin θ/θ is approximated, as 1 − θ²/6 with a coefficient close to
            // 1/6, and the other coefficient keeps its limit 0.5.
            sin = 1.0D - angleSqr * 0.1666666716337204;
        } else if (angleSqr < 1.0E-6D) {
            // Here (1 − cos θ)/θ² uses 0.5 − θ²/24 with a coefficient close to 1/24, and sin is
            // built from b = θ²/6.
            cos = 0.5D - 0.0416666679084301 * angleSqr;

            double b = angleSqr * 0.1666666716337204;

            sin = 1.0D - (1.0D - b) * b;
        } else {
            // Worked example: source (0, 0, π/2) gives sin = 2/π ≈ 0.637 and cos = 4/π² ≈ 0.405.
            // setRotationMatrix then yields M00 = M11 = 0, M01 = −1 and M10 = 1.
            double invAngle = 1.0D / angle;

            sin = Math.sin(angle) * invAngle;
            cos = (1.0D - Math.cos(angle)) * invAngle * invAngle;
        }
        // sin and cos hold the coefficients sin θ/θ and (1 − cos θ)/θ², not the sine and cosine
        // themselves.
        setRotationMatrix(source, sin, cos, outMatrix);
    }

    /**
     * Scratch storage shared by matrixToRotationVector and setFromUnitVectors; each call
     * overwrites what the previous call left.
     */
    private final Vector3 xAxis = new Vector3();
    private final Vector3 yAxis = new Vector3();
    private final Vector3 zAxis = new Vector3();
    private final Vector3 tmpVectorD = new Vector3();
    private final Vector3 tmpVectorE = new Vector3();
    private final Matrix3 matrixA = new Matrix3();
    private final Matrix3 matrixB = new Matrix3();
    private final Vector3 tmpRotation = new Vector3();
    private final Vector3 tmpDelta = new Vector3();

    public final void matrixToRotationVector(Matrix3 matrix, Vector3 target) {

        double m11 = matrix.get(0, 0);
        double m22 = matrix.get(1, 1);
        double m33 = matrix.get(2, 2);

        // trc is compared with ±√2/2. Above it θ is below 45°, and below its negative θ is above
        // 135°.
        double threshold3 = 0.7071067811865476D;

        // For a rotation by θ, (trace − 1)/2 equals cos θ. The antisymmetric part written into
        // target equals sin θ times the unit axis, so its length is sin θ.
        double trc = (m11 + m22 + m33 - 1.0D) * 0.5D;
        target.set((matrix.get(2, 1) - matrix.get(1, 2)) / 2.0, (matrix
                .get(0, 2) - matrix.get(2, 0)) / 2.0, (matrix.get(1, 0) - matrix.get(0, 1)) / 2.0);
        double sin = target.length();

        double theta;
        if (trc > threshold3) {
            // If sin is not positive, target keeps the antisymmetric vector, which is zero for the
            // identity matrix.
            if (!(sin > 0.0D))
                return;
            theta = Math.asin(sin);
        } else if (trc > -threshold3) {
            // For angles between 45° and 135°, θ comes from acos(trc), and sin is then at least
            // about 0.707.
            theta = Math.acos(trc);
        } else {
            // Near 180 degrees the axis is taken from the symmetric part of the matrix
            theta = Math.PI - Math.asin(sin);

            // Subtracting cos θ from each diagonal entry leaves (1 − cos θ)·n_i². The row with the
            // largest square is used because its symmetric-part row, (1 − cos θ)·n_i·n, is
            // parallel to the axis and farthest from zero. Ties go to the later row.
            double m10 = matrix.get(0, 0) - trc;
            double m11$iv = matrix.get(1, 1) - trc;
            double m22$iv = matrix.get(2, 2) - trc;
            Vector3 tmpVector = this.tmpRotation;
            double x, y, z;

            if (m10 * m10 > m11$iv * m11$iv && m10 * m10 > m22$iv * m22$iv) {

                x = m10;

                y = (matrix.get(1, 0) + matrix.get(0, 1)) / 2.0;

                z = (matrix.get(0, 2) + matrix.get(2, 0)) / 2.0;
            } else if (m11$iv * m11$iv > m22$iv * m22$iv) {
                x = (matrix.get(1, 0) + matrix.get(0, 1)) / 2.0;
                y = m11$iv;
                z = (matrix.get(2, 1) + matrix.get(1, 2)) / 2.0;
            } else {
                x = (matrix.get(0, 2) + matrix.get(2, 0)) / 2.0;
                y = (matrix.get(2, 1) + matrix.get(1, 2)) / 2.0;
                z = m22$iv;
            }
            tmpVector.set(x, y, z);
            double d1 = tmpVector.x * target.x;
            double d2 = tmpVector.y * target.y;
            double d3 = tmpVector.z * target.z;
            // The symmetric part fixes the axis only up to sign, so the axis is flipped to agree
            // with the antisymmetric vector, then normalized and scaled to length θ.
            if (d1 + d2 + d3 < 0.0D)
                tmpVector.scale(-1.0);
            tmpVector.normalize();
            tmpVector.scale(theta);


            target.x = tmpVector.x;
            target.y = tmpVector.y;
            target.z = tmpVector.z;
            return;
        }
        // Dividing by sin turns sin θ·n into θ·n. For example, a 90° turn about z has trc 0, θ =
        // π/2 and target (0, 0, 1), which becomes (0, 0, π/2).
        target.scale(theta / sin);
    }

    public final void setFromUnitVectors(Matrix3 matrix, Vector3 vFrom, Vector3 vTo) {
        // yAxis holds vFrom × vTo, the axis shared by both bases below. Its length is exactly zero
        // only for parallel or zero inputs.
        Vector3.cross(vFrom, vTo, this.yAxis);
        double norm = this.yAxis.length();

        if (norm == 0.0D) {
            double r = vFrom.x * vTo.x;
            double i = vFrom.y * vTo.y;
            double j = vFrom.z * vTo.z;
            // A non-negative dot product means the same direction, so the result is the identity;
            // a zero input also gives dot 0 and lands here. Otherwise the vectors are opposite,
            // and a half-turn about a perpendicular axis is built.
            if (r + i + j >= 0.0D) {
                matrix.setIdentity();
            } else {
                Vector3 outVector = this.tmpVectorE;

                double x = Math.abs(vFrom.x);
                double y = Math.abs(vFrom.y);
                double z = Math.abs(vFrom.z);

                // Pick a helper axis to build a perpendicular vector for the opposite-vectors case
                int axis = 0;
                // axis becomes the index of the largest absolute component, with ties going to the
                // later index.
                if (x > y) {
                    if (!(x > z)) {
                        axis = 2;
                    }
                } else if (y > z) {
                    axis = 1;
                } else {
                    axis = 2;
                }

                // Stepping back one index cyclically (0→2, 1→0, 2→1) avoids the dominant
                // component. For example, vFrom = (0, 0, −1) selects the y axis.
                axis--;
                if (axis < 0)
                    axis = 2;

                outVector.clear();
                if (axis == 0) {
                    outVector.x = 1.0D;
                } else if (axis == 1) {
                    outVector.y = 1.0D;
                } else {
                    outVector.z = 1.0D;
                }

                // Crossing vFrom with that unit axis gives a non-zero vector perpendicular to
                // vFrom, because vFrom is not parallel to that axis.
                Vector3.cross(vFrom, this.tmpVectorE, this.tmpVectorE);
                this.tmpVectorE.normalize();
                Vector3 tmpVector = this.tmpVectorE;
                Vector3 tmpDelta = this.tmpDelta;
                tmpDelta.x = tmpVector.x;
                tmpDelta.y = tmpVector.y;
                tmpDelta.z = tmpVector.z;
                tmpVector = this.tmpDelta;
                double norm2 = tmpVector.length();
                // The vector is scaled to length π, since norm2 is 1 after normalize. The
                // coefficients passed next, 0 and 0.2026…, equal sin π/π and (1 − cos π)/π² =
                // 2/π², the values setFromRotationVector computes for θ = π.
                tmpVector.scale(Math.PI / norm2);
                setRotationMatrix(this.tmpDelta, 0.0D, 0.20264236728467558D, matrix);
            }
        } else {
            // Copies are taken so that normalizing zAxis and tmpVectorD leaves the inputs
            // unchanged; vFrom and vTo therefore need not be unit length here.
            Vector3 vec = this.zAxis;
            vec.x = vFrom.x;
            vec.y = vFrom.y;
            vec.z = vFrom.z;
            vec = this.tmpVectorD;
            vec.x = vTo.x;
            vec.y = vTo.y;
            vec.z = vTo.z;
            this.yAxis.normalize();
            this.zAxis.normalize();
            this.tmpVectorD.normalize();

            // matrixA's columns are vFrom, the axis, and axis × vFrom; matrixB uses vTo in the
            // same pattern. Both are orthonormal because the axis is perpendicular to each
            // direction.
            Matrix3 matrixA = this.matrixA;
            matrixA.setColumn(0, this.zAxis);
            matrixA.setColumn(1, this.yAxis);
            Vector3.cross(this.yAxis, this.zAxis, this.xAxis);
            matrixA.setColumn(2, this.xAxis);

            Matrix3 matrixB = this.matrixB;
            matrixB.setColumn(0, this.tmpVectorD);
            matrixB.setColumn(1, this.yAxis);
            Vector3.cross(this.yAxis, this.tmpVectorD, this.xAxis);
            matrixB.setColumn(2, this.xAxis);

            // Transpose matrixA in place
            double[] elements = matrixA.elements;
            double v0 = elements[1];
            double v1 = elements[3];
            elements[1] = v1;
            elements[3] = v0;
            double v2 = elements[2];
            double v3 = elements[6];
            elements[2] = v3;
            elements[6] = v2;
            double v4 = elements[5];
            double v5 = elements[7];
            elements[5] = v5;
            elements[7] = v4;


            // Multiplying matrixB by the inverted matrixA sends each column of matrixA onto the
            // matching column of matrixB, so vFrom goes to vTo and the axis stays fixed.
            Matrix3.multiply(matrixB, matrixA, matrix);
        }
    }
}
