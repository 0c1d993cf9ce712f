package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ShaderCompiler {
  
  /**
   * Utility method for compiling a OpenGL shader.
   * If the shader fails to compile, an exception is thrown.
   * @param type The shader type.
   * @param gles20Wrapper An instance of {@link Gles20Wrapper}; must not be null.
   * @param code The raw source of the shader to compile.
   * @return The handle of the compiled shader.
   * @throws EglException If the shader fails to compile successfully.
   */
  public static final int compileShader(int type, Gles20Wrapper gles20Wrapper, String code) throws EglException {
    Preconditions5.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
    int handle = ((Number) new GlShaderFactory(type).invoke()).intValue();
    // GL reports a failed shader creation as handle 0, never as a valid handle.
    if (handle == 0) {
      throw new EglException("glCreateShader failed");
    }

    // Create and compile the shader.
    (new SetShaderSourceAction(handle, code)).invoke();
    (new ShaderCompileAction(handle)).invoke();
    // A one-element array receives the compile status from the query.
    int[] status = new int[1];
    (new CompileStatusQuery(handle, status)).get();

    // Check whether compilation was successful.
    if (status[0] == 0) {
      // The info log is read before the shader is deleted, since the handle cannot be queried
      // after deletion. Deleting before the throw keeps a failed shader from staying allocated.
      String logContents = Gles20Wrapper.shaderInfoLog(handle);
      String error = "Failed to compile shader: ".concat(logContents);
      (new ShaderDeleteAction(handle)).invoke();
      throw new EglException(error);
    }

    return handle;
  }
}
