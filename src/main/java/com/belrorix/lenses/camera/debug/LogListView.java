package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.camerakit.plugin.v1_8_3.internal.Lazies;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValue;

/**
 * RecyclerView for log entries that limits its height to a lazily computed maximum
 * unless {@link #wrapContent} is set.
 */
public final class LogListView extends RecyclerView {
    public final LinearLayoutManager layoutManager =
            new LinearLayoutManager(this.getContext(), 1, false);

    /**
     * Computed on first use, which is the first measure unless wrapContent is set; it is not
     * computed at construction.
     */
    public final LazyValue maxHeight = Lazies.lazy(new MaxHeightInitializer(this));

    /** When set, the height spec given by the parent is used unchanged. */
    public boolean wrapContent;

    public LogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Done after inflation so the vertical, non-reversed layout manager is in place before the
        // first layout pass.
        this.setLayoutManager(this.layoutManager);
        this.s1(null);
    }

    /**
     * Measures with an AT_MOST height spec bounded by the maximum height, unless
     * {@link #wrapContent} is set.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is the AT_MOST mode bit, so the list may be shorter than maxHeight but
        // never taller.
        int heightSpec =
                !this.wrapContent
                        ? View.MeasureSpec.makeMeasureSpec(
                                ((Number) this.maxHeight.getValue()).intValue(), Integer.MIN_VALUE)
                        : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
