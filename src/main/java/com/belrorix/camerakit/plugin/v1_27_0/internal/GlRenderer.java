/*
 * Draws an input texture onto a quad through GLES20 commands and manages the shaders and quad
 * state that the drawing needs. setInputParams builds a new quad from shaders in the injected
 * shader cache when the params change; render composes the frame matrix, clears, draws the quad
 * and flushes; close releases every cached shader and the quad. render requires the SET_UP state,
 * and close does nothing outside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.R;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class GlRenderer implements Closeable {

    /**
     * Must be a ShaderResourceCache, because setInputParams and close cast it; any other
     * implementation fails with ClassCastException.
     */
    public final LensProcessorFacade shaderCache;
    /**
     * Supplies the lens object passed to each new TexturedQuad.
     */
    public final LensHolder2 texturedQuadFactory;
    public final Gles20Wrapper gles20Wrapper;
    /**
     * Set to true in the constructor and never changed, so every render clears before it draws.
     */
    public final boolean clearEnabled;

    /**
     * Starts as CREATED; close moves it to RELEASED.
     */
    public LifecycleState state;
    /**
     * Replaced, never mutated, by setInputParams, and set to null by close.
     */
    public TexturedQuad quadRenderState;
    public InputParams inputParams;
    public boolean flushEnabled;
    /**
     * Live transform, volatile so that a reference replaced on another thread is seen by the next
     * render; render reads it once per frame.
     */
    public volatile Matrix4 transformationMatrix;
    /**
     * Matrix each frame starts from; render copies it and never writes to it.
     */
    public volatile Matrix4 baseMatrix;
    /**
     * Scratch matrix reused every frame to hold the base combined with the transformation, so no
     * matrix is allocated per render.
     */
    public Matrix4 renderMatrix;

    /**
     * Both matrices and the scratch matrix start as fresh Matrix4 objects, and the state starts as
     * CREATED.
     */
    public GlRenderer(LensProcessorFacade shaderCache, LensHolder2 texturedQuadFactory, Gles20Wrapper gles20Wrapper) {
        Intrinsics2.checkNotNullParameter(shaderCache, "shaderCache");
        Intrinsics2.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Intrinsics2.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");

        this.clearEnabled = true;
        this.flushEnabled = true;
        this.baseMatrix = new Matrix4(null, 3);
        this.transformationMatrix = new Matrix4(null, 3);
        this.shaderCache = shaderCache;
        this.texturedQuadFactory = texturedQuadFactory;
        this.gles20Wrapper = gles20Wrapper;
        this.state = LifecycleState.CREATED;
        this.renderMatrix = new Matrix4(null, 3);
    }

    /**
     * Rebuilds only when the params differ under areEqual and a quad already exists; with no quad,
     * the params are only stored. The old quad is closed before the new one is built.
     */
    public final void setInputParams(InputParams inputParams) throws EglException {
        if (!Intrinsics2.areEqual(inputParams, this.inputParams)) {
            this.inputParams = inputParams;
            TexturedQuad quadRenderState = this.quadRenderState;
            if (quadRenderState != null) {
                quadRenderState.close();
                // load default vertex shader & an appropriate fragment shader
                LensProcessorFacade shaderCache = this.shaderCache;
                int vertexShaderId = R.raw.camera_kit_default_vertex_shader;
                ShaderResourceCache defaultShaderCache = (ShaderResourceCache) shaderCache;
                ShaderHandle vertexShader;
                // Lookup and creation run under the cache's monitor, which is the same lock close
                // takes, so two callers cannot both create a vertex shader for the same resource
                // id.
                synchronized (defaultShaderCache) {
                    LinkedHashMap shaders = defaultShaderCache.shaderCache;
                    Integer key = vertexShaderId;
                    Object cached = shaders.get(key);
                    // On a cache miss, the shader source is read, a ShaderHandle is built from it
                    // with the cache's wrapper, logged, and stored under the resource id for later
                    // calls.
                    if (cached == null) {
                        Gles20Wrapper wrapper = defaultShaderCache.gles20Wrapper;
                        String source = defaultShaderCache.readShaderSource(vertexShaderId);
                        Intrinsics2.checkNotNullParameter(wrapper, "gles20Wrapper");
                        ShaderHandle createdShader = new ShaderHandle(35633, wrapper, source);
                        AbuseMonitoringLogger.dispatcher.verbose("DefaultShaderCache", "Created vertex shader %s for resourceId = %d",
                                createdShader, vertexShaderId);
                        shaders.put(key, createdShader);
                        cached = createdShader;
                    }
                    vertexShader = (ShaderHandle) cached;
                }
                LensProcessorFacade shaderCache2 = this.shaderCache;
                // The fragment shader is requested with the texture type's shader definition, so a
                // change of texture type gives a different definition list.
                String[] shaderDefinitions = new String[]{inputParams.textureType.getShaderDefinition()};
                ShaderHandle fragmentShader = ((ShaderResourceCache) shaderCache2)
                        .getFragmentShader(R.raw.discard_alpha_fragment_shader, shaderDefinitions);
                LensHolder2 lensHolder2 = this.texturedQuadFactory;
                lensHolder2.getClass();

                // setUp receives both shaders, and usePrimaryTexCoords makes render use the
                // PRIMARY coordinates for this quad.
                TexturedQuad newQuadRenderState = new TexturedQuad(lensHolder2.lens);
                newQuadRenderState.setUp(vertexShader, fragmentShader);
                newQuadRenderState.usePrimaryTexCoords = true;
                this.quadRenderState = newQuadRenderState;
            }
        }
    }

    /**
     * Draws one frame from the texture bound to textureUnit and passes texCoordMatrix unchanged to
     * the texture-coordinate uniform. Any Throwable, including EglException and
     * IllegalArgumentException, is rethrown as it is.
     */
    public final void render(int textureUnit, Matrix4 texCoordMatrix) {
        try {
            Intrinsics2.checkNotNullParameter(texCoordMatrix, "texCoordMatrix");
            // A renderer that was never set up, or that has been closed, throws
            // IllegalArgumentException here.
            if (!(this.state == LifecycleState.SET_UP)) {
                throw new IllegalArgumentException("Cannot render, setup() was never called!".toString());
            } else {
                // use cached base matrix
                Matrix4 renderMatrix = this.renderMatrix;
                float[] baseFloats = this.baseMatrix.floats;
                renderMatrix.getClass();
                Intrinsics2.checkNotNullParameter(baseFloats, "floats");
                // The base is copied into the scratch matrix first, so the multiplication never
                // changes baseMatrix itself.
                System.arraycopy(baseFloats, 0, renderMatrix.floats, 0, baseFloats.length);
                // apply live updated matrix
                Matrix4 transformationMatrix = this.transformationMatrix;
                Intrinsics2.checkNotNullParameter(transformationMatrix, "transformationMatrix");
                // The transformation field is read only once, so a concurrent swap cannot mix two
                // matrices within one frame.
                renderMatrix.multiplyInto(transformationMatrix.floats);
                this.renderMatrix = renderMatrix;

                // Clears with colour (0, 0, 0, 1) and then clears the buffer, before any drawing.
                if (this.clearEnabled) {
                    Gles20Wrapper wrapper = this.gles20Wrapper;
                    wrapper.getClass();
                    new ClearColorAction(0.0F, 0.0F, 0.0F, 1.0F).invoke();
                    Gles20Wrapper wrapper2 = this.gles20Wrapper;
                    wrapper2.getClass();
                    new ClearBufferAction().invoke();
                }

                TexturedQuad quadRenderer = this.quadRenderState;
                // With no quad, nothing is drawn, but the clear and the flush still run.
                if (quadRenderer != null) {

                    // render the scene
                    Matrix4 quadMatrix = this.renderMatrix;
                    InputParams inputParams = this.inputParams;
                    // A quad with no inputParams fails the frame with EglException.
                    if (inputParams == null) {
                        throw new EglException("null inputParams in getter function!");
                    } else {
                        TextureTarget inputTextureType = inputParams.textureType;
                        Intrinsics2.checkNotNullParameter(quadMatrix, "quadMatrix");
                        Intrinsics2.checkNotNullParameter(inputTextureType, "inputTextureType");

                        // The quad has its own lifecycle and must also be SET_UP, separately from
                        // the renderer's state.
                        if (!(quadRenderer.state == LifecycleState.SET_UP)) {
                            throw new IllegalArgumentException("Cannot render, setup() was never called!".toString());
                        } else {

                            // shader program
                            Gles20Wrapper wrapper = quadRenderer.gles20Wrapper;
                            int location = quadRenderer.program;
                            wrapper.getClass();
                            // The quad's program is made current before its attributes and
                            // uniforms are set, because those apply to the program in use.
                            UseProgramCommand useProgram = new UseProgramCommand(location);
                            useProgram.invoke();

                            // vertex coordinates
                            wrapper = quadRenderer.gles20Wrapper;
                            location = quadRenderer.positionAttribute;
                            FloatBuffer vertexBuffer = quadRenderer.vertexBuffer;
                            // The quad's vertex buffer must already exist; a null buffer throws
                            // IllegalArgumentException.
                            if (vertexBuffer == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            } else {
                                wrapper.getClass();
                                // Positions are read as 3 floats per vertex, and the attribute is
                                // enabled after its pointer is set.
                                VertexAttributeSetter positionPointer = new VertexAttributeSetter(location, 3, vertexBuffer);
                                positionPointer.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.positionAttribute;
                                wrapper.getClass();
                                EnableVertexAttribAction enablePosition = new EnableVertexAttribAction(location);
                                enablePosition.invoke();

                                // texture coordinates
                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.texCoordAttribute;
                                float[] values;
                                FloatBuffer texCoordBuffer;
                                // Texture-coordinate buffers are created on first use and kept on
                                // the quad, one for each coordinate set, so later frames reuse
                                // them.
                                if (quadRenderer.usePrimaryTexCoords) {
                                    if (quadRenderer.primaryTexCoordBuffer == null) {
                                        values = TextureCoordinates.PRIMARY;
                                        // A direct, native-order buffer of 32 bytes holds 8
                                        // four-byte floats, and a longer coordinate array would
                                        // make put throw BufferOverflowException. After filling,
                                        // the buffer is rewound to 0 so the pointer setup reads
                                        // from the first coordinate.
                                        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
                                        byteBuffer.order(ByteOrder.nativeOrder());
                                        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
                                        Intrinsics2.checkNotNullExpressionValue(floatBuffer, "byteBuffer.asFloatBuffer()");
                                        floatBuffer.put(values);
                                        ((Buffer) floatBuffer).position(0);
                                        quadRenderer.primaryTexCoordBuffer = floatBuffer;
                                    }
                                    texCoordBuffer = quadRenderer.primaryTexCoordBuffer;
                                } else {
                                    if (quadRenderer.secondaryTexCoordBuffer == null) {
                                        values = TextureCoordinates.SECONDARY;
                                        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32);
                                        byteBuffer.order(ByteOrder.nativeOrder());
                                        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
                                        Intrinsics2.checkNotNullExpressionValue(floatBuffer, "byteBuffer.asFloatBuffer()");
                                        floatBuffer.put(values);
                                        ((Buffer) floatBuffer).position(0);
                                        quadRenderer.secondaryTexCoordBuffer = floatBuffer;
                                    }
                                    texCoordBuffer = quadRenderer.secondaryTexCoordBuffer;
                                }

                                Intrinsics2.checkNotNull(texCoordBuffer);
                                wrapper.getClass();
                                // Texture coordinates are read as 2 floats per vertex.
                                VertexAttributeSetter texCoordPointer = new VertexAttributeSetter(location, 2, texCoordBuffer);
                                texCoordPointer.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.texCoordAttribute;
                                wrapper.getClass();
                                EnableVertexAttribAction enableTexCoord = new EnableVertexAttribAction(location);
                                enableTexCoord.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                wrapper.getClass();
                                ActiveTextureCommand activeTexture = new ActiveTextureCommand();
                                activeTexture.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.samplerUniform;
                                wrapper.getClass();
                                Uniform1iSetter samplerUniform = new Uniform1iSetter(location);
                                samplerUniform.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                // The bind value from the input texture type is passed together
                                // with the caller's textureUnit.
                                location = inputTextureType.getBindValue();
                                wrapper.getClass();
                                TextureBinder bindTexture = new TextureBinder(location, textureUnit);
                                bindTexture.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.quadMatrixUniform;
                                float[] quadFloats = quadMatrix.floats;
                                wrapper.getClass();
                                Intrinsics2.checkNotNullParameter(quadFloats, "value");
                                // The composed render matrix goes to the quad-matrix uniform, and
                                // the caller's texCoordMatrix goes to the texture-coordinate
                                // uniform.
                                UniformMatrixSetter quadMatrixUniform = new UniformMatrixSetter(location, quadFloats);
                                quadMatrixUniform.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.texCoordMatrixUniform;
                                values = texCoordMatrix.floats;
                                wrapper.getClass();
                                Intrinsics2.checkNotNullParameter(values, "value");
                                UniformMatrixSetter texCoordMatrixUniform = new UniformMatrixSetter(location, values);
                                texCoordMatrixUniform.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                wrapper.getClass();
                                // After the draw, both attributes are disabled, texture
                                // coordinates first, so neither stays enabled after this frame.
                                QuadDrawer draw = new QuadDrawer();
                                draw.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.texCoordAttribute;
                                wrapper.getClass();
                                DisableVertexAttribute disableTexCoord = new DisableVertexAttribute(location);
                                disableTexCoord.invoke();

                                wrapper = quadRenderer.gles20Wrapper;
                                location = quadRenderer.positionAttribute;
                                wrapper.getClass();
                                DisableVertexAttribute disablePosition = new DisableVertexAttribute(location);
                                disablePosition.invoke();
                            }
                        }
                    }
                }

                // flushEnabled is public and starts as true, so a caller can skip the flush by
                // clearing it.
                if (this.flushEnabled) {
                    Gles20Wrapper wrapper = this.gles20Wrapper;
                    wrapper.getClass();
                    Gles20Wrapper.flush();
                }
            }
        } catch (Throwable thrown) {
            // Lets EglException escape render without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing unless the state is SET_UP, so repeated calls after RELEASED have no effect.
     */
    @Override
    public final void close() {
        LensProcessorFacade shaderCache;

        if (this.state != LifecycleState.SET_UP) {
            return;
        }

        shaderCache = this.shaderCache;
        ShaderResourceCache defaultShaderCache = (ShaderResourceCache) shaderCache;
        // Under the cache lock, every shader in the cache is closed and logged, including shaders
        // that other users of the same cache instance requested, and then the map is emptied so
        // later lookups rebuild them.
        synchronized(defaultShaderCache) {
            for (Map.Entry entry : (Set<Map.Entry>) defaultShaderCache.shaderCache.entrySet()) {
                ShaderHandle shader = (ShaderHandle) entry.getValue();
                shader.close();
                AbuseMonitoringLogger.dispatcher.verbose("DefaultShaderCache", "Shader %s released", shader);
            }

            defaultShaderCache.shaderCache.clear();
        }

        // The quad is then closed and dropped, and RELEASED makes render refuse any further
        // frames.
        TexturedQuad quadRenderer = this.quadRenderState;
        if (quadRenderer != null) {
            quadRenderer.close();
        }

        this.quadRenderState = null;
        this.state = LifecycleState.RELEASED;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
