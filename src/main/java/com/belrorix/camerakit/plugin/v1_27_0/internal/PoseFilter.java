/*
 * Estimates device orientation as a 3x3 rotation matrix with an error-state Kalman filter.
 * Gyroscope samples integrate the rotation and grow the 3x3 covariance. Accelerometer samples
 * correct tilt toward a fixed gravity reference, with noise that adapts to how jittery the
 * readings are. Magnetometer samples correct heading toward a fixed field reference. The first
 * accelerometer sample initializes the filter and must come before magnetometer samples count; the
 * first counted magnetometer sample snaps the heading directly. All public entry points
 * synchronize on the instance, and the many Matrix3 and Vector3 fields are reused scratch buffers,
 * so updates must not interleave without that lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PoseFilter {
    /**
     * 4x4 output buffer filled by getRotationMatrix and returned by reference, so the next call
     * overwrites what an earlier caller holds.
     */
    public final double[] m = new double[16];
    public final RotationMatrixUtil rot = new RotationMatrixUtil();

    /**
     * Current orientation estimate; reset sets it to identity.
     */
    public final Matrix3 rotation = new Matrix3();
    public final Matrix3 deltaRotation = new Matrix3();
    /**
     * Error covariance of the rotation estimate, starting at 25 on the diagonal after reset.
     */
    public final Matrix3 covariance = new Matrix3();
    /**
     * Per-second gyro noise, multiplied by dt squared before it is added to the covariance.
     */
    public final Matrix3 processNoise = new Matrix3();
    /**
     * Measurement noise for magnetometer corrections, with 0.0625 on the diagonal.
     */
    public final Matrix3 measurementNoise = new Matrix3();
    /**
     * Used as the accelerometer measurement noise, with its diagonal rewritten on every
     * updateAccel call.
     */
    public final Matrix3 processCovariance = new Matrix3();
    public final Matrix3 S = new Matrix3();
    /**
     * Jacobian of the measurement residual, rebuilt column by column by finite differences on each
     * correction.
     */
    public final Matrix3 H = new Matrix3();
    public final Matrix3 kalmanGain = new Matrix3();
    /**
     * Residual rotation vector that aligns the predicted reference direction with the measured
     * one.
     */
    public final Vector3 x = new Vector3();
    /**
     * Current measurement direction: the raw accelerometer sample, or the flattened and normalized
     * magnetometer direction.
     */
    public final Vector3 z = new Vector3();
    /**
     * Reference direction rotated by the current estimate, i.e. the predicted measurement.
     */
    public final Vector3 h = new Vector3();

    public final Vector3 vec = new Vector3();
    public final Vector3 correction = new Vector3();

    /**
     * Reference vectors the measurements are aligned to: gravity along z and a field direction
     * along y, both set in reset.
     */
    public final Vector3 accelRef = new Vector3();
    public final Vector3 magRef = new Vector3();

    public final Vector3 gyroSample = new Vector3();

    /**
     * Zero means no previous gyro sample; reset sets it back to zero, so the next gyro call only
     * records its timestamp.
     */
    public long lastTimeNs;
    /**
     * Set by the first accelerometer sample; until then updateAccel only aligns to gravity and
     * updateMagnet does nothing.
     */
    public boolean initialized;
    public boolean magnetInitialized;

    /**
     * Magnitude of the previous accelerometer sample and a running average of its change, which
     * drive the adaptive noise.
     */
    public double lastAccelAngle = 0.0;
    public double accelAngleEma = 0.0;

    /**
     * Smoothed gyro interval in seconds, used in place of outlier gaps. reset leaves these fields
     * unchanged, so the average carries across resets.
     */
    public float dtAverage;
    public int dtSamples;
    public boolean hasDtAverage = false;
    /**
     * Set after more than 10 in-range intervals have been averaged; no code shown here clears it.
     */
    public boolean initialDtPending = false;

    /**
     * Preallocated scratch buffers, so updates do not allocate new matrices per sample.
     */
    public final Matrix3 tmpRotation = new Matrix3();
    public final Matrix3 scaledProcessNoise = new Matrix3();
    public final Matrix3 accelPerturbation = new Matrix3();
    public final Matrix3 accelPerturbedRotation = new Matrix3();
    public final Matrix3 accelScratch1 = new Matrix3();
    public final Matrix3 accelScratch2 = new Matrix3();
    public final Matrix3 accelScratch3 = new Matrix3();
    public final Vector3 accelPerturbedResidual = new Vector3();
    public final Vector3 accelJacobianColumn = new Vector3();
    public final Vector3 accelDelta = new Vector3();
    public final Vector3 magTmp = new Vector3();
    public final Vector3 magCross = new Vector3();
    public final Vector3 magDelta = new Vector3();
    public final Vector3 magPerturbedResidual = new Vector3();
    public final Vector3 magJacobianColumn = new Vector3();
    public final Matrix3 magPerturbation = new Matrix3();
    public final Matrix3 magPerturbedRotation = new Matrix3();
    public final Matrix3 magScratch1 = new Matrix3();
    public final Matrix3 magScratch2 = new Matrix3();
    public final Matrix3 magScratch3 = new Matrix3();
    public final Matrix3 deltaRotationTranspose = new Matrix3();
    public final Matrix3 propagateTmp = new Matrix3();
    public final Matrix3 accelAlignment = new Matrix3();
    public final Matrix3 magAlignment = new Matrix3();

    public PoseFilter() {
        reset();
    }

    /**
     * Integrates one gyroscope sample, read as angular rate, over the time since the last sample,
     * then grows the covariance by the scaled process noise.
     */
    public synchronized void updateGyro(Vector3 sample, long timestampNs) {
        if (lastTimeNs != 0L) {
            // Nanoseconds to seconds: samples 10,000,000 ns apart give dt = 0.01.
            float dt = (float)(timestampNs - lastTimeNs) * 1.0E-9F;
            // A gap over 40 ms is treated as an outlier: dt becomes the learned average once
            // enough intervals are averaged, else 0.01 s, and the gap is kept out of the average.
            if (dt > 0.04F) {
                dt = initialDtPending ? dtAverage : 0.01F;
            } else if (!hasDtAverage) {
                dtAverage = dt;
                dtSamples = 1;
                hasDtAverage = true;
            } else {
                // Exponential average with weight about 0.05 on the new interval: an average of
                // 0.01 and a new dt of 0.02 give 0.0105.
                dtAverage = dtAverage * 0.95F + dt * 0.050000012F;
                dtSamples += 1;
                if ((float)dtSamples > 10.0F) {
                    initialDtPending = true;
                }
            }

            vec.x = sample.x;
            vec.y = sample.y;
            vec.z = sample.z;
            // Scaled by -dt to form the rotation vector for this step; the negated sign is what
            // setFromRotationVector then turns into the step rotation.
            vec.scale(-dt);
            RotationMatrixUtil.setFromRotationVector(deltaRotation, vec);

            tmpRotation.copy(rotation);
            // Applies the step on the left, so rotation becomes deltaRotation times the previous
            // rotation.
            Matrix3.multiply(deltaRotation, rotation, tmpRotation);
            rotation.copy(tmpRotation);

            // Rotates the covariance by this step and resets deltaRotation, before the noise is
            // added.
            propagate();
            scaledProcessNoise.copy(processNoise);
            // Computed in float and then widened; at dt = 0.01 with unit noise, 1e-4 is added to
            // each diagonal covariance entry.
            double dtSquared = dt * dt;
            double[] noise = scaledProcessNoise.elements;
            for (int index = 0; index < 9; index++) {
                noise[index] *= dtSquared;
            }
            double[] cov = covariance.elements;
            for (int index = 0; index < 9; index++) {
                cov[index] += noise[index];
            }
        }

        // Stored even on the first call, when no integration happens, so the next sample has an
        // interval.
        lastTimeNs = timestampNs;
        gyroSample.x = sample.x;
        gyroSample.y = sample.y;
        gyroSample.z = sample.z;
    }

    /**
     * Corrects tilt from an accelerometer sample; the first sample after reset instead sets the
     * rotation outright.
     */
    public synchronized void updateAccel(Vector3 sample) {
        z.x = sample.x;
        z.y = sample.y;
        z.z = sample.z;
        // The sample's magnitude; its change between samples measures how much the device is
        // moving.
        double angle = z.length();
        double diff = Math.abs(angle - lastAccelAngle);
        lastAccelAngle = angle;
        // Half-weight average of the magnitude change, so the noise reacts within a few samples.
        accelAngleEma = accelAngleEma * 0.5 + diff * 0.5;
        // Standard deviation grows with motion: an average of 0 gives 0.75 (variance 0.5625), 0.06
        // gives 3.25, and 0.15 or more reaches the 7.0 cap (variance 49).
        double sigma = Math.min(7.0, accelAngleEma / 0.15 * 6.25 + 0.75);
        double sigma2 = sigma * sigma;
        double[] noise = processCovariance.elements;
        // Only the diagonal is written; the off-diagonal entries stay at the zeros set by reset.
        noise[8] = sigma2;
        noise[4] = sigma2;
        noise[0] = sigma2;

        if (initialized) {
            // Predicts where gravity should appear under the current estimate, then takes the
            // residual rotation from prediction to measurement.
            Matrix3.transformVector(rotation, accelRef, h);
            rot.setFromUnitVectors(accelAlignment, h, z);
            rot.matrixToRotationVector(accelAlignment, x);

            // numerical Jacobian of the residual with respect to small rotations
            for (int axis = 0; axis < 3; axis++) {
                accelDelta.clear();
                if (axis == 0) {
                    accelDelta.x = 1.0E-7;
                } else if (axis == 1) {
                    accelDelta.y = 1.0E-7;
                } else {
                    accelDelta.z = 1.0E-7;
                }

                RotationMatrixUtil.setFromRotationVector(accelPerturbation, accelDelta);
                Matrix3.multiply(accelPerturbation, rotation, accelPerturbedRotation);

                Matrix3.transformVector(accelPerturbedRotation, accelRef, h);
                rot.setFromUnitVectors(accelAlignment, h, z);
                rot.matrixToRotationVector(accelAlignment, accelPerturbedResidual);

                Vector3.subtract(x, accelPerturbedResidual, accelJacobianColumn);
                // Divides the difference by the 1e-7 step, giving a finite-difference derivative
                // for this axis.
                accelJacobianColumn.scale(1.0E7);
                H.setColumn(axis, accelJacobianColumn);
            }

            // Innovation covariance: S = H·P·Hᵀ + R, where R is the accelerometer noise;
            // accelScratch1 then holds its inverse.
            H.transpose(accelScratch1);
            Matrix3.multiply(covariance, accelScratch1, accelScratch2);
            Matrix3.multiply(H, accelScratch2, accelScratch3);
            Matrix3.add(accelScratch3, processCovariance, S);
            S.invert(accelScratch1);

            // Kalman gain K = P·Hᵀ·S⁻¹, reusing the scratch matrices in this order.
            H.transpose(accelScratch2);
            Matrix3.multiply(accelScratch2, accelScratch1, accelScratch3);
            Matrix3.multiply(covariance, accelScratch3, kalmanGain);

            // The correction is the gain applied to the residual, and the covariance shrinks to (I
            // − K·H)·P.
            Matrix3.transformVector(kalmanGain, x, correction);
            Matrix3.multiply(kalmanGain, H, accelScratch1);
            accelScratch2.setIdentity();
            accelScratch2.subtract(accelScratch1);
            Matrix3.multiply(accelScratch2, covariance, accelScratch1);
            covariance.copy(accelScratch1);

            // Turns the correction into a rotation and applies it on the left of the estimate.
            RotationMatrixUtil.setFromRotationVector(deltaRotation, correction);
            Matrix3.multiply(deltaRotation, rotation, rotation);

            // Propagates the covariance through the correction rotation and resets deltaRotation
            // to identity.
            propagate();
        } else {
            // The first sample sets the rotation that maps the gravity reference onto the measured
            // vector, with no filtering.
            rot.setFromUnitVectors(rotation, accelRef, z);
            initialized = true;
        }
    }

    /**
     * Corrects heading from a magnetometer sample of at least three values; it does nothing before
     * the accelerometer has initialized the filter.
     */
    public synchronized void updateMagnet(float[] values) {
        if (initialized) {
            z.set(values[0], values[1], values[2]);
            z.normalize();

            // keep only the part of the field that is perpendicular to the current up axis
            Vector3 dirUp = new Vector3();
            double[] rows = rotation.elements;
            // Elements 2, 5 and 8 of the current rotation are taken as the up axis.
            dirUp.x = rows[2];
            dirUp.y = rows[5];
            dirUp.z = rows[8];
            // Two cross products remove the up component: the result is the field direction in the
            // plane perpendicular to up, normalized.
            Vector3.cross(z, dirUp, magTmp);
            magTmp.normalize();
            Vector3.cross(dirUp, magTmp, magCross);
            magCross.normalize();
            z.x = magCross.x;
            z.y = magCross.y;
            z.z = magCross.z;

            if (magnetInitialized) {
                Matrix3.transformVector(rotation, magRef, h);
                rot.setFromUnitVectors(magAlignment, h, z);
                rot.matrixToRotationVector(magAlignment, x);

                for (int axis = 0; axis < 3; axis++) {
                    magDelta.clear();
                    if (axis == 0) {
                        magDelta.x = 1.0E-7;
                    } else if (axis == 1) {
                        magDelta.y = 1.0E-7;
                    } else {
                        magDelta.z = 1.0E-7;
                    }

                    RotationMatrixUtil.setFromRotationVector(magPerturbation, magDelta);
                    Matrix3.multiply(magPerturbation, rotation, magPerturbedRotation);

                    Matrix3.transformVector(magPerturbedRotation, magRef, h);
                    rot.setFromUnitVectors(magAlignment, h, z);
                    rot.matrixToRotationVector(magAlignment, magPerturbedResidual);

                    Vector3.subtract(x, magPerturbedResidual, magJacobianColumn);
                    magJacobianColumn.scale(1.0E7);
                    H.setColumn(axis, magJacobianColumn);
                }

                H.transpose(magScratch1);
                Matrix3.multiply(covariance, magScratch1, magScratch2);
                Matrix3.multiply(H, magScratch2, magScratch3);
                // Same update as the accelerometer path, but with the fixed magnetometer noise in
                // place of the adaptive one.
                Matrix3.add(magScratch3, measurementNoise, S);
                S.invert(magScratch1);

                H.transpose(magScratch2);
                Matrix3.multiply(magScratch2, magScratch1, magScratch3);
                Matrix3.multiply(covariance, magScratch3, kalmanGain);

                Matrix3.transformVector(kalmanGain, x, correction);
                Matrix3.multiply(kalmanGain, H, magScratch1);
                magScratch2.setIdentity();
                magScratch2.subtract(magScratch1);
                Matrix3.multiply(magScratch2, covariance, magScratch1);
                covariance.copy(magScratch1);

                RotationMatrixUtil.setFromRotationVector(deltaRotation, correction);
                Matrix3.multiply(deltaRotation, rotation, magScratch1);
                rotation.copy(magScratch1);
                propagate();
            } else {
                // The first magnetometer sample applies the full residual rotation directly, with
                // no gain, and marks the magnetometer as initialized.
                Matrix3.transformVector(rotation, magRef, h);
                rot.setFromUnitVectors(magAlignment, h, z);
                rot.matrixToRotationVector(magAlignment, x);

                RotationMatrixUtil.setFromRotationVector(deltaRotation, x);
                Matrix3.multiply(deltaRotation, rotation, magScratch1);
                rotation.copy(magScratch1);
                propagate();
                magnetInitialized = true;
            }
        }
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns the live internal matrix, which later updates change in place.
     */
    public synchronized Matrix3 getRotation() {
        return rotation;
    }

    /**
     * Exports the rotation as a 4x4 matrix in column-major order with zero translation.
     */
    public synchronized double[] getRotationMatrix() {
        Matrix3 source = rotation;

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 3; ++column) {
                // Element (row, column) goes to index column·4 + row; for example row 0, column 1
                // lands at index 4.
                m[column * 4 + row] = source.get(row, column);
            }
        }

        double[] result = m;
        // Indices 3, 7 and 11 are the bottom row of the rotation columns, and 12 to 14 are the
        // translation column.
        result[3] = 0.0;
        result[7] = 0.0;
        result[11] = 0.0;
        result[12] = 0.0;
        result[13] = 0.0;
        result[14] = 0.0;
        result[15] = 1.0;
        return result;
    }

    /**
     * Restores the identity rotation, the initial covariance and the noise matrices, clears the
     * vectors and requires a new accelerometer sample to initialize. The gyro interval average is
     * left as it is.
     */
    public synchronized void reset() {
        lastTimeNs = 0L;
        rotation.setIdentity();
        deltaRotation.setIdentity();
        covariance.setZero();
        double[] cov = covariance.elements;
        // A diagonal of 25 means a standard deviation of 5 per axis on the initial rotation error.
        cov[8] = 25.0;
        cov[4] = 25.0;
        cov[0] = 25.0;
        processNoise.setZero();
        double[] process = processNoise.elements;
        process[8] = 1.0;
        process[4] = 1.0;
        process[0] = 1.0;
        measurementNoise.setZero();
        double[] measurement = measurementNoise.elements;
        // A diagonal of 0.0625 means a standard deviation of 0.25 for magnetometer residuals.
        measurement[8] = 0.0625;
        measurement[4] = 0.0625;
        measurement[0] = 0.0625;
        processCovariance.setZero();
        double[] accelNoise = processCovariance.elements;
        // 0.5625 is 0.75 squared, the floor that updateAccel's adaptive noise formula gives when
        // motion is zero.
        accelNoise[8] = 0.5625;
        accelNoise[4] = 0.5625;
        accelNoise[0] = 0.5625;
        S.setZero();
        H.setZero();
        kalmanGain.setZero();
        x.clear();
        z.clear();
        h.clear();
        vec.clear();
        correction.clear();
        // Gravity reference of 9.81 along z and a unit field reference along y.
        accelRef.set(0.0, 0.0, 9.81);
        magRef.set(0.0, 1.0, 0.0);
        initialized = false;
        magnetInitialized = false;
    }

    /**
     * Rotates the covariance by the pending step rotation, P = D·P·Dᵀ.
     */
    public final void propagate() {
        deltaRotation.transpose(deltaRotationTranspose);
        Matrix3.multiply(covariance, deltaRotationTranspose, propagateTmp);
        Matrix3.multiply(deltaRotation, propagateTmp, covariance);
        // Resetting to identity keeps the same step from being applied to the covariance twice.
        deltaRotation.setIdentity();
    }
}
