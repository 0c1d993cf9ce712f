/*
 * Owns one compiled shader: the constructor compiles the source through ShaderCompiler and keeps
 * the returned id, and close releases that id through a ShaderDeleteAction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShaderHandle implements Closeable {

    public final Gles20Wrapper owner;
    public final AtomicBoolean closed;
    public final int id;
    public final int type;

    public ShaderHandle(int shaderType, Gles20Wrapper context, String shaderSource) throws EglException {
        owner = context;
        type = shaderType;
        closed = new AtomicBoolean();
        // If compilation throws EglException the constructor fails, so no handle exists that would
        // need closing.
        id = ShaderCompiler.compileShader(shaderType, context, shaderSource);
    }

    @Override
    public final void close() {
        // Only the first of any number of close calls, even from several threads, wins the flag
        // change and issues the delete.
        if (closed.compareAndSet(false, true)) {
            Gles20Wrapper context = owner;
            int id = this.id;
            context.getClass();
            new ShaderDeleteAction(id).invoke();
        }
    }

    @Override
    public final void finalize() {
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndGet(new StringBuilder("Shader{id=").append(id).append(", type="), type, '}');
    }
}
