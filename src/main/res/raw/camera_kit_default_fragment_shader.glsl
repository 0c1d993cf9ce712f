#version 300 es
// Samples the video texture as it is. TEXTURE_2D_VIDEO_TEXTURE or EXTERNAL_OES_VIDEO_TEXTURE is defined after #version.
#ifdef EXTERNAL_OES_VIDEO_TEXTURE
#extension GL_OES_EGL_image_external_essl3 : require
#define VIDEO_SAMPLER samplerExternalOES
#else
#define VIDEO_SAMPLER sampler2D
#endif
precision mediump float;
in vec2 vTextureCoord;
uniform VIDEO_SAMPLER sTexture;
out vec4 fragColor;

void main() {
    fragColor = texture(sTexture, vTextureCoord);
}
