/*
 * Horizontal image picker list. Once inflated, it installs its layout manager, caches pixel sizes
 * from dimension resources, and adds offset and rounded background decorations. It can also scroll
 * a position toward the middle of its width.
 */
package com.belrorix.lenses.mediapicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ItemOffsetDecoration;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NullChecks;
import com.belrorix.camerakit.plugin.v1_24_1.internal.RoundedBackgroundDecoration;

public final class ImagePickerListView extends RecyclerView {
    public final LinearLayoutManager layoutManager;
    public int listItemOffset;
    public int itemSize;

    public ImagePickerListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.layoutManager = new LinearLayoutManager(getContext(), 0, false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setLayoutManager(this.layoutManager);
        t1(null);
        // Both sizes stay 0 until inflation finishes, and scrollToPositionCentered reads them.
        this.listItemOffset = getResources().getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_list_item_offset);
        this.itemSize = getResources().getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_item_size);
        g(new ItemOffsetDecoration(this.listItemOffset));
        Context context = getContext();
        NullChecks.checkValue(context, "context");
        g(new RoundedBackgroundDecoration(context.getResources().getDimension(R.dimen.lenses_carousel_imagepicker_bg_corner_radius)));
    }

    public final void scrollToCenter(final int n) {
        // Posting runs the scroll on a later pass of the UI loop, not during this call, so
        // getWidth is read then.
        post(() -> scrollToPositionCentered(this, n));
    }

    public static final void scrollToPositionCentered(ImagePickerListView this$0, final int n) {
        NullChecks.checkParameter(this$0, "this$0");
        final float measuredWidth = this$0.getWidth() - this$0.itemSize;
        // The offset is half the free width, rounded half up, minus two item offsets: width 1080,
        // item 200 and offset 8 give 440 - 16 = 424. If the width is smaller than the item, the
        // truncation rounds toward zero.
        this$0.layoutManager.D2(n, (int)(measuredWidth / 2.0f + 0.5f) - 2 * this$0.listItemOffset);
    }
}
