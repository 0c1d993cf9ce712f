/*
 * Draws an upward-pointing isosceles triangle that spans the view's bounds, with an optional
 * stroked outline. The constructor reads the fill colour, border colour and border width from XML
 * attributes. onSizeChanged rebuilds both paths from the new size. onDraw then paints the filled
 * path and, only when the stroke width is positive, the border path.
 */
package com.belrorix.framework.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.belrorix.camerakit.R;

public class TriangleView extends View {

    public final Paint fillPaint = new Paint();
    public final Paint borderPaint = new Paint();

    public final Path fillPath = new Path();
    public final Path borderPath = new Path();

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The defaults below are white fill, transparent border and zero width, used when an
        // attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        //Apply attribute values, falling back to defaults
        int color = typedArray.getColor(R.styleable.TriangleView_color, Color.WHITE);
        setFillColor(color);
        setBorderColor(typedArray.getColor(R.styleable.TriangleView_borderColor, Color.TRANSPARENT));
        setBorderWidth(typedArray.getDimension(R.styleable.TriangleView_borderWidth, 0));

        typedArray.recycle();
    }

    /**
     * Unlike setFillColor, this and setBorderColor do not call invalidate, so a runtime change
     * shows only at the next redraw.
     */
    public void setBorderWidth(float width) {
        this.borderPaint.setStrokeWidth(width);
    }

    public void setBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(fillPath, this.fillPaint);
        // With the default width of 0, only the fill is drawn.
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawPath(borderPath, this.borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        borderPath.reset();
        // Example: for w=100 and h=50 the border runs (0,50) to (50,0) to (100,50), giving the two
        // slanted sides with the base left open.
        borderPath.moveTo(0, h);
        borderPath.lineTo(w / 2f, 0);
        borderPath.lineTo(w, h);

        // The fill copies the open border and closes it, adding the base so the area can be
        // filled.
        fillPath.set(borderPath);
        fillPath.close();
    }
}
