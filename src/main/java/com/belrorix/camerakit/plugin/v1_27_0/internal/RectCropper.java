package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class RectCropper {

    // Pads the rect by a fraction of its size, normalizes it to the frame and clamps it to [0, 1];
    // a result covering the whole frame maps to the shared full-frame instance.
    public static final AbstractEmptyBase4 computeCrop(CropRect cropRect, int widthPx, int heightPx) {
        float widthMarginPct = 0.1f;
        float heightMarginPct = 0.2f;

        float horizontalMarginPct = widthMarginPct * cropRect.width / widthPx;
        float verticalMarginPct = heightMarginPct * cropRect.height / heightPx;
        float topValue = (float) cropRect.top / heightPx - verticalMarginPct;
        float top = topValue >= 1f ? 0f : Math.max(topValue, 0f);
        float bottomValue = (float) (cropRect.top + cropRect.height) / heightPx + verticalMarginPct;
        float bottom = bottomValue <= top ? 1f : Math.min(bottomValue, 1f);
        float leftValue = (float) cropRect.left / widthPx - horizontalMarginPct;
        float left = leftValue >= 1f ? 0f : Math.max(leftValue, 0f);
        float rightValue = (float) (cropRect.left + cropRect.width) / widthPx + horizontalMarginPct;
        float right = rightValue <= left ? 1f : Math.min(rightValue, 1f);
        if (left == 0f && top == 0f && right == 1f && bottom == 1f) return EmptyBackpressureSource.INSTANCE;

        return new Frame2(left, top, right, bottom);
    }

}
