/*
 * Draws child views inside a rounded rectangle and darkens the parts outside a selected range.
 * leftFraction and rightFraction mark the range edges as fractions of the width. updateOutlinePath
 * turns them into two shaded regions whose inner corners use the clip's radius. onSizeChanged
 * rebuilds both paths. dispatchDraw clips the children to the rounded rectangle and then paints
 * the shade over them.
 */
package com.belrorix.lenses.videoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ResourceColors;

public final class FramesContainer extends LinearLayout {
    public final Path clipPath = new Path();
    /**
     * Read once at construction; the same radius rounds the outer clip and the selected window's
     * corners.
     */
    public final float cornerRadius = getResources().getDimension(R.dimen.lenses_camera_video_edit_tool_frame_container_corner_radius);
    public final Paint fillPaint;
    /**
     * Read only by updateOutlinePath, so a new value shows in the shade only after that method
     * runs again.
     */
    public float leftFraction;
    public final Path outlinePath = new Path();
    public float rightFraction;

    public FramesContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Assertions.checkParameterNotNull(context, "context");
        Paint paint = new Paint();
        paint.setColor(ResourceColors.getColor(getContext(), R.color.v11_true_black_alpha_50));
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
    }

    // Builds the shaded area outside the selected range, with rounded inner corners.
    public final void updateOutlinePath() {
        // Example: width 400, leftFraction 0.25 and rightFraction 0.75 give leftEdge 100 and
        // rightEdge 300, so x 0..100 and 300..400 are shaded.
        float leftEdge = ((float) getWidth()) * this.leftFraction;
        float rightEdge = ((float) getWidth()) * this.rightFraction;
        float width = (float) getWidth();
        float height = (float) getHeight();
        Path outline = this.outlinePath;
        outline.reset();
        this.outlinePath.moveTo(0.0f, 0.0f);
        this.outlinePath.lineTo(0.0f, height);
        // The bottom edge runs r past leftEdge, then a quarter arc in a 2r square curves up to
        // leftEdge. This gives the selected window a rounded corner of radius r.
        this.outlinePath.lineTo(this.cornerRadius + leftEdge, height);
        Path leftOutline = this.outlinePath;
        float diameterFactor = 2;
        leftOutline.arcTo(new RectF(leftEdge, height - (this.cornerRadius * diameterFactor), (diameterFactor * this.cornerRadius) + leftEdge, height), 90.0f, 90.0f);
        this.outlinePath.lineTo(leftEdge, height - this.cornerRadius);
        // This arc runs from 180 to 270 degrees, that is from (leftEdge, r) to (leftEdge + r, 0),
        // before the path returns to the origin.
        this.outlinePath.arcTo(new RectF(leftEdge, 0.0f, (this.cornerRadius * diameterFactor) + leftEdge, this.cornerRadius * diameterFactor), 180.0f, 90.0f);
        this.outlinePath.lineTo(0.0f, 0.0f);
        // A new subpath starts, so the right region is filled separately from the left one.
        this.outlinePath.moveTo(rightEdge, this.cornerRadius);
        this.outlinePath.lineTo(rightEdge, height - this.cornerRadius);
        Path lowerRightOutline = this.outlinePath;
        // This arc sweeps from the right point of its oval (rightEdge, height - r) to the bottom
        // point (rightEdge - r, height).
        lowerRightOutline.arcTo(new RectF(rightEdge - (diameterFactor * this.cornerRadius), height - (diameterFactor * this.cornerRadius), rightEdge, height), 0.0f, 90.0f);
        this.outlinePath.lineTo(width, height);
        this.outlinePath.lineTo(width, 0.0f);
        this.outlinePath.lineTo(rightEdge - this.cornerRadius, 0.0f);
        Path upperRightOutline = this.outlinePath;
        // This arc ends at (rightEdge, r), the subpath's start, and filling closes the region
        // implicitly.
        upperRightOutline.arcTo(new RectF(rightEdge - (diameterFactor * this.cornerRadius), 0.0f, rightEdge, diameterFactor * this.cornerRadius), 270.0f, 90.0f);
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        Assertions.checkParameterNotNull(canvas, "canvas");
        // Saving and restoring keeps the clip from leaking into whatever draws after this view.
        int save = canvas.save();
        // The clip covers the children and the shade, so the shade's outer corners match the
        // rounded rectangle.
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        // Drawn after the children so the shade sits on top of them.
        canvas.drawPath(this.outlinePath, this.fillPaint);
        canvas.restoreToCount(save);
    }

    @Override // android.view.View
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.clipPath.reset();
        // Built from the new size; both paths depend on width and height, so they must be rebuilt
        // here.
        this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.clipPath.close();
        updateOutlinePath();
    }
}
