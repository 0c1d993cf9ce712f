package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The render pipeline of a lens core that draws no effect: every output is the last input
 * texture, at the input size. Commands change nothing and frames need no recycling.
 */
public final class PassThroughRenderPipeline implements LensRenderPipeline {
    public volatile InputTexture lastFrame = new InputTexture(0, 0, 0);

    @Override
    public final Function renderer() {
        return metadata -> {
            LensFrameMetadata frame = (LensFrameMetadata) metadata;
            this.lastFrame = new InputTexture(frame.textureId, frame.width, frame.height);
            return this.lastFrame;
        };
    }

    @Override
    public final Function outputs() {
        return index -> this.lastFrame;
    }

    @Override
    public final Function commands() {
        return command -> UnitValue.INSTANCE;
    }

    public static final class InputTexture implements TextureFrame {
        public final int textureId;
        public final int width;
        public final int height;

        public InputTexture(int textureId, int width, int height) {
            this.textureId = textureId;
            this.width = width;
            this.height = height;
        }

        @Override
        public final int getTextureId() {
            return this.textureId;
        }

        @Override
        public final int getWidth() {
            return this.width;
        }

        @Override
        public final int getHeight() {
            return this.height;
        }

        @Override
        public final void recycle() {
        }
    }
}
