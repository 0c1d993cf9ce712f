package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A full-viewport quad with its linked shader program and the locations the renderer feeds. The
 * lifecycle runs CREATED, then SET_UP, then RELEASED; close acts only from SET_UP.
 */
public final class TexturedQuad implements Closeable {
    // Triangle strip with 3 floats per vertex, in the corner order of TextureCoordinates.
    private static final float[] VERTICES = {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f
    };

    public final Gles20Wrapper gles20Wrapper;
    public LifecycleState state;
    public int program;
    public int positionAttribute;
    public int texCoordAttribute;
    public int samplerUniform;
    public int quadMatrixUniform;
    public int texCoordMatrixUniform;
    public FloatBuffer vertexBuffer;
    public FloatBuffer primaryTexCoordBuffer;
    public FloatBuffer secondaryTexCoordBuffer;
    public boolean usePrimaryTexCoords;

    public TexturedQuad(Gles20Wrapper gles20Wrapper) {
        Intrinsics2.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        this.gles20Wrapper = gles20Wrapper;
        this.state = LifecycleState.CREATED;
    }

    /**
     * Links the two shaders into a new program and looks up the names that the default shaders
     * declare. A failed link deletes the program and throws.
     */
    public final void setUp(ShaderHandle vertexShader, ShaderHandle fragmentShader) throws EglException {
        Intrinsics2.checkNotNullParameter(vertexShader, "vertexShader");
        Intrinsics2.checkNotNullParameter(fragmentShader, "fragmentShader");
        if (this.state == LifecycleState.SET_UP) {
            throw new IllegalArgumentException("setup() was already called!");
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            throw new EglException("glCreateProgram failed");
        }
        new AttachShaderTask(program, vertexShader.id).invoke();
        new AttachShaderTask(program, fragmentShader.id).invoke();
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        new ProgramLinkStatusQuery(program, status).invoke();
        if (status[0] == 0) {
            // The log is read before the program is deleted.
            String log = GLES20.glGetProgramInfoLog(program);
            new ProgramDeleter(program).invoke();
            throw new EglException("Failed to link program: " + log);
        }
        this.program = program;
        this.positionAttribute = GLES20.glGetAttribLocation(program, "aPosition");
        this.texCoordAttribute = GLES20.glGetAttribLocation(program, "aTextureCoord");
        this.quadMatrixUniform = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        this.texCoordMatrixUniform = GLES20.glGetUniformLocation(program, "uTexMatrix");
        this.samplerUniform = GLES20.glGetUniformLocation(program, "sTexture");
        // A direct buffer in native order, 4 bytes a float, read from position 0.
        FloatBuffer vertices = ByteBuffer.allocateDirect(VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(VERTICES);
        vertices.position(0);
        this.vertexBuffer = vertices;
        this.state = LifecycleState.SET_UP;
    }

    @Override
    public final void close() {
        if (this.state != LifecycleState.SET_UP) {
            return;
        }
        new ProgramDeleter(this.program).invoke();
        this.program = 0;
        this.state = LifecycleState.RELEASED;
    }
}
