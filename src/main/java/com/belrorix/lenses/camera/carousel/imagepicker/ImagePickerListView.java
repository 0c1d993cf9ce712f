/*
 * A horizontal RecyclerView for the image picker that can scroll a given position to the middle of
 * its width. The layout manager and decorations are attached in onFinishInflate, which also reads
 * the item size and offset. Until then both values are 0, and the centering math uses 0 for them.
 */
package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.CornerRadiusDecoration;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ItemOffsetDecoration;

public final class ImagePickerListView extends RecyclerView {

    public int itemSize;
    public int itemOffset;
    public final LinearLayoutManager layoutManager;

    public ImagePickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation 0 is horizontal, not reversed. The manager is created here but attached only
        // in onFinishInflate.
        this.layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
        Assertions.checkNotNullParameter(context, "context");
    }

    public static final void scrollToCenteredPosition(ImagePickerListView listView, int position) {
        Assertions.checkNotNullParameter(listView, "this$0");
        // Offset that places the item in the horizontal middle of the list
        int offset = (int)((float)(listView.getWidth() - listView.itemSize) / 2.0F + 0.5F) - 2 * listView.itemOffset;
        listView.layoutManager.scrollToPositionWithOffset(position, offset);
    }

    public final boolean scrollToCenter(int position) {
        // Posting defers the scroll to a later turn of the UI thread, so getWidth() is read then
        // rather than at call time. The return value says whether the runnable was queued.
        return this.post(() -> scrollToCenteredPosition(this, position));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.setLayoutManager(this.layoutManager);
        this.s1(null);
        this.itemOffset = this.getResources().getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_list_item_offset);
        this.itemSize = this.getResources().getDimensionPixelSize(R.dimen.lenses_carousel_imagepicker_item_size);
        this.g(new ItemOffsetDecoration(this.itemOffset));
        Context context = this.getContext();
        Assertions.checkNotNullExpressionValue(context, "context");
        int cornerRadiusRes = R.dimen.lenses_carousel_imagepicker_bg_corner_radius;
        Assertions.checkNotNullParameter(context, "context");
        // getDimension keeps the fractional pixel value, unlike the pixel-size reads above.
        float cornerRadius = context.getResources().getDimension(cornerRadiusRes);
        this.g(new CornerRadiusDecoration(cornerRadius));
    }
}
