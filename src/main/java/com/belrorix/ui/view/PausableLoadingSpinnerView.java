/*
 * Draws a spinner in one of two looks chosen by state. With state 1 it spins two opposed half arcs
 * and keeps requesting new frames. With state 2 it draws a gray disc with a ring and a triangular
 * arrow. onSizeChanged derives all geometry and stroke widths from the view size, so a draw before
 * the first size pass uses empty bounds and an empty path. Any other state value draws nothing.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Clock;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Clocks;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Initializer;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TimeSource;

public class PausableLoadingSpinnerView extends View {
    
    public final RectF innerArcBounds;
    public final RectF outerArcBounds;
    public final Path arrowPath;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint backgroundPaint;
    public float shadowRadius;
    public int state;
    public float strokeWidth;
    public int spinnerColor;
    public final Clock clock;
    public final long startTime;
    
    public final boolean animating;
    
    public PausableLoadingSpinnerView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.innerArcBounds = new RectF();
        this.outerArcBounds = new RectF();
        this.arrowPath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so all three paints draw anti-aliased.
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.backgroundPaint = new Paint(1);
        this.clock = Clocks.system();
        this.shadowRadius = 0.0F;
        this.state = 1;
        this.strokeWidth = 0.0F;
        this.startTime = ((TimeSource) this.clock).now();
        Initializer.initialize(context);
        animating = true;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PausableLoadingSpinnerView);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);

        // The loading_spinner_color attribute defaults to light gray and is applied to both the
        // stroke and fill paints.
        this.spinnerColor = styledAttributes.getColor(R.styleable.PausableLoadingSpinnerView_loading_spinner_color, Color.LTGRAY);
        this.setSpinnerColor(this.spinnerColor);
        this.backgroundPaint.setColor(Color.rgb(127, 127, 127));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        
        styledAttributes.recycle();
    }
    
    public final void setSpinnerColor(int color) {
        this.strokePaint.setColor(color);
        this.fillPaint.setColor(color);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        float delta;
        if (this.state == 1) {
           
            if (animating) {
                // Posting an invalidate on every frame drawn in state 1 keeps the spinner
                // redrawing continuously.
                postInvalidateOnAnimation();
            }

            // Rotation is 360 degrees per elapsed second. For example, 250 ms gives 90 degrees, so
            // the inner arc starts at 180 and the outer arc at 0.
            delta = (int) (SystemClock.elapsedRealtime() - this.startTime) / 1000.0F * 360.0F;
            canvas.drawArc(this.innerArcBounds, delta + 90.0F, 180.0F, false, this.strokePaint);
            // The negative sweep and the subtracted angle make the outer arc turn the opposite way
            // to the inner one.
            canvas.drawArc(this.outerArcBounds, 90.0F - delta, -180L, false, this.strokePaint);
        } else if (state == 2) {
           
            // The ring radius is half the width minus one stroke width. For a width of 120 and a
            // stroke of 10, the radius is 50.
            delta = getWidth() / 2 - this.strokeWidth;
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, delta, this.backgroundPaint);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, delta, this.strokePaint);
            canvas.drawPath(this.arrowPath, this.fillPaint);
            
        }

    }
    

    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry uses a twelfth of each side as its unit. For a 120 by 120 view the unit is 10,
        // the inner arcs sit in 30..90 and the outer arcs in 10..110.
        float unitX = (float) w / 12.0F;
        float unitY = (float) h / 12.0F;
        this.strokeWidth = unitX;
        this.strokePaint.setStrokeWidth(unitX);
        this.fillPaint.setStrokeWidth(unitX);
        this.shadowRadius = 0.7F * unitX;
        this.strokePaint.clearShadowLayer();
        float innerLeft = unitX * 3.0F;
        this.innerArcBounds.set(innerLeft, 3.0F * unitY, unitX * 9.0F, unitY * 9.0F);
        this.outerArcBounds.set(unitX, unitY, unitX * 11.0F, unitY * 11.0F);
        this.arrowPath.reset();
        // The arrow is a closed triangle computed with integer division. For 120 by 120 it goes
        // from (45,60) up to (45,40), across to (82,60), down to (45,80) and back.
        this.arrowPath.moveTo((float)(w * 3 / 8), (float)(h / 2));
        this.arrowPath.lineTo((float)(w * 3 / 8), (float)(h / 3));
        this.arrowPath.lineTo((float)(w * 11 / 16), (float)(h / 2));
        this.arrowPath.lineTo((float)(w * 3 / 8), (float)(h * 2 / 3));
        this.arrowPath.lineTo((float)(w * 3 / 8), (float)(h / 2));
    }
}
