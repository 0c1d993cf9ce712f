/*
 * Builds OpenGL shader handles from raw Android resources and keeps them in a map, so each
 * distinct shader is built once. Fragment shaders are keyed by resource id plus the joined define
 * list, and their #define lines are spliced in after the #version line. Vertex shaders are keyed
 * by the resource id alone. Both getters are synchronized on the cache, so each lookup and its
 * insert happen together. A failure while reading or building leaves the map unchanged, so the
 * next call tries again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ShaderResourceCache implements LensProcessorFacade {

    public final Gles20Wrapper gles20Wrapper;
    public final LinkedHashMap shaderCache;
    public final Resources resources;

    public ShaderResourceCache(Resources resources, Gles20Wrapper gles20Wrapper) {
        this.resources = resources;
        this.gles20Wrapper = gles20Wrapper;
        this.shaderCache = new LinkedHashMap<>();
    }

    public final synchronized ShaderHandle getFragmentShader(int fragmentResource, String... defines) throws EglException {
        LinkedHashMap map = this.shaderCache;
        Integer valueOf = Integer.valueOf(fragmentResource);

        int length = defines.length;
        // Capping the length keeps capacity * 5 + 2 within int range: 429496729 * 5 + 2 =
        // 2147483647.
        int capacity = length > 429496729 ? 429496729 : length;
        StringBuilder sb = new StringBuilder(capacity * 5 + 2);
        DefineAppender.appendAll(defines, sb, new ArrayList<>());
        String sb2 = sb.toString();
        Preconditions5.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        // The key pairs the resource id with the joined defines, so the same resource with
        // different defines gets separate cache entries.
        LensOption lensOption = new LensOption(valueOf, sb2);
        Object shaderHandle = map.get(lensOption);

        if (shaderHandle == null) {
            String readResource = readShaderSource(fragmentResource);

            // With no defines, the source is used unchanged and no #version line is required.
            if (!(defines.length == 0)) {
                StringBuilder sb3 = new StringBuilder(readResource);

                int versionIndex = TextSearch.indexOf(0, readResource, "#version", false);

                if (versionIndex == -1) {
                    throw new EglException("Missing #version in shader code");
                }

                // Defines go on the line right after the #version directive.
                int insertPos = TextSearch.indexOf(versionIndex, readResource, "\n", false) + 1;
                // Each define is inserted at the same position, so they end up in reverse order:
                // defines A then B produce #define B followed by #define A. Empty strings are
                // skipped but still count toward the cache key.
                for (String it : defines) {
                    if (it.length() > 0) {
                        sb3.insert(insertPos, "#define " + it + "\n");
                    }
                }
                String sb4 = sb3.toString();
                Preconditions5.checkNotNullExpressionValue(sb4, "shaderCodeBuilder.toString()");
                readResource = sb4;
            }

            Gles20Wrapper gles20Wrapper2 = this.gles20Wrapper;

            String shaderCode = readResource;
            Preconditions5.checkNotNullParameter(gles20Wrapper2, "gles20Wrapper");
            ShaderHandle shaderHandle2 = new ShaderHandle(35632, gles20Wrapper2, shaderCode);
            AbuseMonitoringLogger.dispatcher.debug("DefaultShaderCache", "Created fragment shader %s for resourceId = %d", shaderHandle2, Integer.valueOf(fragmentResource));

            map.put(lensOption, shaderHandle2);
            shaderHandle = shaderHandle2;
        }

        return (ShaderHandle) shaderHandle;
    }

    public final String readShaderSource(int resource) throws EglException {
        try {
            // A NotFoundException from openRawResource and an IOException from reading are both
            // rethrown as EglException naming the resource id.
            InputStream inputStream = this.resources.openRawResource(resource);
            String text;
            try {
                Preconditions5.checkNotNullExpressionValue(inputStream, "it");
                byte[] bytes = StreamUtils.readStreamToBytes(inputStream);
                Charset charset = Charsets.UTF_8;
                Preconditions5.checkNotNullExpressionValue(charset, "UTF_8");
                text = new String(bytes, charset);
            } catch (Throwable th) {
                // The stream is closed on both paths; on failure, the original throwable is handed
                // to closeFinally and then rethrown.
                CloseableUtils.closeFinally(inputStream, th);
                throw th;
            }
            CloseableUtils.closeFinally(inputStream, (Throwable) null);
            return text;
        } catch (Resources.NotFoundException e) {
            throw new EglException(ConcatenatedKeys.concatKey("Unable to find resource: ", resource), (Throwable) e);
        } catch (IOException e2) {
            throw new EglException(ConcatenatedKeys.concatKey("Unable to read resource: ", resource), (Throwable) e2);
        }
    }

    public final synchronized ShaderHandle getVertexShader(int resource) throws EglException {
        LinkedHashMap map = this.shaderCache;
        Integer valueOf = Integer.valueOf(resource);
        // Vertex shaders are looked up under the plain Integer resource id, with no defines
        // applied.
        Object shaderHandle = map.get(valueOf);

        if (shaderHandle == null) {
            Gles20Wrapper gles20Wrapper2 = this.gles20Wrapper;
            String shaderCode = readShaderSource(resource);

            Preconditions5.checkNotNullParameter(gles20Wrapper2, "gles20Wrapper");
            ShaderHandle shaderHandle2 = new ShaderHandle(35633, gles20Wrapper2, shaderCode);
            AbuseMonitoringLogger.dispatcher.debug("DefaultShaderCache", "Created vertex shader %s for resourceId = %d", shaderHandle2, Integer.valueOf(resource));
            map.put(valueOf, shaderHandle2);
            shaderHandle = shaderHandle2;
        }
        return (ShaderHandle) shaderHandle;
    }
}
