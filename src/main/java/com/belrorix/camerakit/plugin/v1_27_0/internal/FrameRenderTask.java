/*
 * Processes one input frame. It first prepares the pipeline's GL renderer. Unless the shared
 * cancel flag is set, it then attaches the input to the processor's texture and makes sure a
 * render target exists whose InputParams match the frame's size and texture type. After that it
 * gives the input's binding to the session's executor and reads and recycles the frame. An
 * existing target has its textured-quad program rebuilt only when the params change. With no
 * target, one is taken from renderPassFactory, set up and stored on the processor for later
 * frames. Any throwable from this work is rethrown unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.R;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameRenderTask implements Runnable {

    public final LensCoreImageProcessor pipeline;
    /**
     * Shared flag checked once per run. When it is set, only prepare happens: nothing is attached,
     * set up, fetched or read.
     */
    public final AtomicBoolean cancelled;
    public final ImageProcessor.Input input;
    public final LensCoreImageProcessor renderer;

    public FrameRenderTask(
            LensCoreImageProcessor pipeline,
            AtomicBoolean cancelled,
            ImageProcessor.Input input,
            LensCoreImageProcessor renderer) {
        this.pipeline = pipeline;
        this.cancelled = cancelled;
        this.input = input;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        try {
            // prepare runs before the flag is checked, so it happens even for a cancelled task.
            pipeline.glRenderer.prepare();
            // Stays null when cancelled, so the recycle step at the end is skipped.
            ImageProcessor.Input.Frame output = null;
            if (!cancelled.get()) {
                ImageProcessor.Input input = this.input;
                input.attachToGlContext(renderer.textureId);
                // This choice feeds both InputParams and the fragment shader definition. Changing
                // it therefore forces the program to be rebuilt on the next frame. The input
                // attaches to the renderer's texture, made as an external one, on every device.
                TextureTarget closestKnownTextureType = TextureTarget.EXTERNAL_OES;
                // From here the local name renderer means the processor's current render target.
                // It is null until a first frame creates one in the branch below.
                GlRenderer renderer = this.renderer.renderTarget;
                UnitValue activateTarget;
                if (renderer != null) {
                    // Example: a 1280x720 frame after a 1920x1080 one gives unequal params, so the
                    // params are replaced and the program is rebuilt. A frame with the same size
                    // and type reuses the current program.
                    InputParams params = new InputParams(input.getWidth(), input.getHeight(), closestKnownTextureType);
                    if (!Preconditions5.isEqual(params, renderer.inputParams)) {
                        renderer.inputParams = params;
                        TexturedQuad quadRenderState = renderer.quadRenderState;
                        // The program is rebuilt only if one already exists. With changed params
                        // but no quad, only the new params are stored.
                        if (quadRenderState != null) {
                            // The old program is closed before its replacement is built from the
                            // shaders below.
                            quadRenderState.close();
                            ShaderResourceCache shaderCache = (ShaderResourceCache) renderer.shaderCache;
                            int vertexShaderId = R.raw.camera_kit_default_vertex_shader;
                            ShaderHandle vertexShader;
                            // Cached vertex shader lookup, created on first use.
                            synchronized (shaderCache) {
                                LinkedHashMap vertexShaders = shaderCache.shaderCache;
                                Integer key = vertexShaderId;
                                // The cache is keyed by resource id. On a miss the source is read,
                                // a ShaderHandle is made and stored, so later rebuilds reuse it.
                                // The lock on the cache keeps two callers from both creating it.
                                Object cached = vertexShaders.get(key);
                                if (cached == null) {
                                    Gles20Wrapper gles20Wrapper = shaderCache.gles20Wrapper;
                                    String source = shaderCache.readShaderSource(vertexShaderId);
                                    Preconditions5.checkNotNull(gles20Wrapper, "gles20Wrapper");
                                    ShaderHandle created = new ShaderHandle(35633, gles20Wrapper, source);
                                    AbuseMonitoringLogger.dispatcher.verbose("DefaultShaderCache",
                                            "Created vertex shader %s for resourceId = %d", created, vertexShaderId);
                                    vertexShaders.put(key, created);
                                    cached = created;
                                }
                                vertexShader = (ShaderHandle) cached;
                            }
                            // The texture type's shader definition is passed with the resource id,
                            // which ties the fragment shader to params.textureType.
                            ShaderHandle fragmentShader = ((ShaderResourceCache) renderer.shaderCache).getFragmentShader(
                                    R.raw.discard_alpha_fragment_shader,
                                    new String[] {params.textureType.getShaderDefinition()});
                            TexturedQuad program = new TexturedQuad(renderer.texturedQuadFactory.lens);
                            program.setUp(vertexShader, fragmentShader);
                            // setUp marks the program SET_UP only after both shaders are linked.
                            renderer.quadRenderState = program;
                        }
                    }
                    // Non-null marks that a target already existed. Null sends control into the
                    // creation branch below.
                    activateTarget = UnitValue.INSTANCE;
                } else {
                    activateTarget = null;
                }
                if (activateTarget == null) {
                    LensCoreImageProcessor activateTarget2 = this.renderer;
                    // A new render pass from the factory gets this frame's params before it is set
                    // up.
                    GlRenderer newTarget = (GlRenderer) activateTarget2.renderPassFactory.get();
                    newTarget.setInputParams(new InputParams(input.getWidth(), input.getHeight(), closestKnownTextureType));
                    boolean checkState;
                    Object[] objArr;
                    ShaderHandle vertexShader;
                    ShaderHandle fragmentShader2;
                    Matrix4 matrix42;
                    Matrix4 matrix43;
                    // Setup is allowed only from CREATED or RELEASED. Any other state reaches the
                    // IllegalArgumentException below and fails this frame.
                    if (newTarget.state == LifecycleState.RELEASED || newTarget.state == LifecycleState.CREATED) {
                        checkState = true;
                    } else {
                        checkState = false;
                    }

                    if (checkState) {
                        // Logs the width, height and texture type. Each read of inputParams throws
                        // EglException if it is null.
                        LogDispatcher logDispatcher = AbuseMonitoringLogger.dispatcher;
                        objArr = new Object[3];
                        InputParams inputParams = newTarget.inputParams;
                        if (inputParams == null) {
                            throw new EglException("null inputParams in getter function!");
                        }
                        objArr[0] = inputParams.width;
                        InputParams inputParams2 = newTarget.inputParams;
                        if (inputParams2 == null) {
                            throw new EglException("null inputParams in getter function!");
                        }
                        objArr[1] = inputParams2.height;
                        InputParams inputParams3 = newTarget.inputParams;
                        if (inputParams3 == null) {
                            throw new EglException("null inputParams in getter function!");
                        }
                        objArr[2] = inputParams3.textureType;
                        logDispatcher.verbose("DefaultRenderPass", "Setup. input size:%dx%d, texture type:%s", objArr);
                        // This branch gets the vertex shader through getVertexShader, where the
                        // rebuild branch above does the cache lookup inline.
                        vertexShader = ((ShaderResourceCache) newTarget.shaderCache).getVertexShader(R.raw.camera_kit_default_vertex_shader);
                        LensProcessorFacade lensProcessorFacade = newTarget.shaderCache;
                        int i = R.raw.discard_alpha_fragment_shader;
                        String[] objArr2 = new String[1];
                        InputParams inputParams4 = newTarget.inputParams;
                        if (inputParams4 == null) {
                            throw new EglException("null inputParams in getter function!");
                        }
                        objArr2[0] = inputParams4.textureType.getShaderDefinition();
                        fragmentShader2 = ((ShaderResourceCache) lensProcessorFacade).getFragmentShader(i, objArr2);
                        LensHolder2 resources = newTarget.texturedQuadFactory;
                        TexturedQuad program = new TexturedQuad(resources.lens);
                        // setUp runs before state becomes SET_UP. If setUp throws, the pass keeps
                        // its earlier state.
                        program.setUp(vertexShader, fragmentShader2);
                        newTarget.quadRenderState = program;
                        newTarget.state = LifecycleState.SET_UP;
                        // Both matrices are created with the same arguments and are assigned only
                        // when they differ from the pass's current ones.
                        matrix42 = new Matrix4(null, 3);
                        if (!Preconditions5.isEqual(matrix42, newTarget.baseMatrix)) {
                            newTarget.baseMatrix = matrix42;
                        }
                        matrix43 = new Matrix4(null, 3);
                        if (!Preconditions5.isEqual(matrix43, newTarget.transformationMatrix)) {
                            newTarget.transformationMatrix = matrix43;
                        }
                        // The new pass flushes only while the processor is active.
                        newTarget.flushEnabled = this.renderer.active;
                        // Stored last. A failure earlier in setup leaves renderTarget null, so the
                        // next frame takes this creation branch again.
                        activateTarget2.renderTarget = newTarget;
                    } else {
                        String str = "Cannot setup, already set up or released!";

                        throw new IllegalArgumentException(str.toString());
                    }
                }
                LensRequestExecutor executor;
                ExtensionMarker2 binding;
                // An input that is a Provider2 supplies its own binding, and any other input uses
                // NoOpBinding. Both branches take the executor from the session the same way, and
                // the binding is fetched before the frame is read.
                if (input instanceof Provider2) {
                    executor = (LensRequestExecutor) ((CodecHost) this.renderer.cameraSession).executorProvider.get();
                    binding = ((Provider2) input).provide();
                } else {
                    executor = (LensRequestExecutor) ((CodecHost) this.renderer.cameraSession).executorProvider.get();
                    binding = NoOpBinding.INSTANCE;
                }
                executor.fetch(binding);
                output = input.readFrame();
            }
            // The frame read above is recycled at once, so no frame outlives this run.
            if (output != null) {
                output.recycle();
            }
        } catch (Throwable t) {
            // sneakyThrow always throws. The throw statement here only lets the catch block end
            // without a return.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates as is.
        throw (T) thrown;
    }
}
