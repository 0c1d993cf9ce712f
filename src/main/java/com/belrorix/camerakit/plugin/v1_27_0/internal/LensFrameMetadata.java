package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What the lens pipeline needs to render one camera frame: the input texture, its transforms and
 * sizes, the camera's field of view, and the capture mode. Instances are pooled (see
 * FrameMetadataFactory and FramePools), so the fields are reassigned for every frame.
 */
public final class LensFrameMetadata {
    public int textureId;
    public int textureTarget;
    public long timestamp;
    public float[] inputTransform;
    public float[] orientationTransform;
    public int width;
    public int height;
    public int outputWidth;
    public int outputHeight;
    public float horizontalFieldOfView;
    public float verticalFieldOfView;
    public int rotationDegrees;
    public boolean facingFront;
    public CaptureMode captureMode;
    /** The last argument of FrameMetadataFactory.obtain; the frame render task passes false. */
    public boolean flag;
}
