#version 300 es
// Draws a textured quad: positions through the MVP matrix, texture coordinates through the texture matrix.
in vec4 aPosition;
in vec4 aTextureCoord;
uniform mat4 uMVPMatrix;
uniform mat4 uTexMatrix;
out vec2 vTextureCoord;

void main() {
    gl_Position = uMVPMatrix * aPosition;
    vTextureCoord = (uTexMatrix * aTextureCoord).xy;
}
