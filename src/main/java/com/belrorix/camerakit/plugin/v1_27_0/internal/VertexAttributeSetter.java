/*
 * Deferred glVertexAttribPointer call that binds a float buffer to a vertex attribute. The
 * constructor fixes the type to GL_FLOAT, not normalized, with stride 0 (tightly packed
 * components). invoke makes the call and returns UnitValue2.INSTANCE. Like any GLES20 call, it
 * must run on a thread with a current GL context.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class VertexAttributeSetter extends FunctionBase implements Supplier2 {
    public final int attributeIndex;
    /**
     * Number of float components per vertex for this attribute.
     */
    public final int size;
    public final int type;
    public final boolean normalized;
    public final int stride;
    public final Buffer buffer;

    public VertexAttributeSetter(int attributeIndex, int size, FloatBuffer floatBuffer) {
        super(0);
        this.attributeIndex = attributeIndex;
        this.size = size;
        this.type = GLES20.GL_FLOAT;
        this.normalized = false;
        this.stride = 0;
        // Held by reference, and GL reads from the buffer's current position, so that position at
        // invoke time decides where data starts.
        this.buffer = floatBuffer;
    }

    @Override
    public final Object invoke() {
        GLES20.glVertexAttribPointer(this.attributeIndex, this.size, this.type, this.normalized, this.stride, this.buffer);
        return UnitValue2.INSTANCE;
    }
}
