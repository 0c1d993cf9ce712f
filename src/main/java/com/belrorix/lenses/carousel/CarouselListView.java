/*
 * Horizontal carousel that keeps one selected position, scrolls to items by index and can snap
 * flings to whole items. Item geometry is itemWidth plus itemSpacing (the stride), read from XML
 * attributes. When the width changes, onSizeChanged pads both edges by that stride and scrolls
 * back to the selected position. selectItem scrolls first, then updates accessibility and
 * selectedPosition, and then emits an ItemSelection on selectionSubject. getVisibleRange and the
 * fling override both work from the horizontal scroll offset divided by the stride.
 */
package com.belrorix.lenses.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.recyclerview.widget.l;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_24_1.internal.CarouselListCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.CarouselPreDrawListener;
import com.belrorix.camerakit.plugin.v1_24_1.internal.CarouselTouchCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.CarouselTouchHelper;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EventSubject;
import com.belrorix.camerakit.plugin.v1_24_1.internal.FlingTargetResolver;
import com.belrorix.camerakit.plugin.v1_24_1.internal.IndexRange;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ItemSelection;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LayoutCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LazyFactory;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LazyMode;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_24_1.internal.MathUtils;
import com.belrorix.camerakit.plugin.v1_24_1.internal.NoOpLayoutCallback;
import com.belrorix.camerakit.plugin.v1_24_1.internal.OverScrollerInitializer;
import com.belrorix.camerakit.plugin.v1_24_1.internal.PageChangeListener;
import com.belrorix.camerakit.plugin.v1_24_1.internal.RangeUtils;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SelectionType;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SmoothScrollRunnable;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SnapFlingCalculator;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SpacingItemDecoration;
import com.belrorix.camerakit.plugin.v1_24_1.internal.VisibleRange;
import com.belrorix.lenses.common.SmoothScrollerLinearLayoutManager;

public final class CarouselListView extends l {
   public static final int DEFAULT_OFFSET = 0;
   public SpacingItemDecoration itemDecoration;
   public int itemSpacing;
   public PageChangeListener pageChangeListener;
   public boolean startAlignedEnabled;
   /**
    * Holds the posted smooth-scroll runnable so the next scrollToItem can remove it before queuing
    * its own.
    */
   public Runnable pendingSelection;
   public final EventSubject selectionSubject;
   public final SmoothScrollerLinearLayoutManager layoutManager;
   public int itemWidth;
   /**
    * -1 means nothing is selected; scrollToItem treats -1 as a no-op.
    */
   public int selectedPosition;
   public LayoutCallback layoutCallback;
   public boolean useCustomFling;
   /**
    * Multiplier applied to the horizontal fling velocity before any snapping; 1.0 leaves it
    * unchanged.
    */
   public double flingScale;
   /**
    * Read through getValue() only on the custom fling path.
    */
   public final LazyValue overScroller;
   public final CarouselPreDrawListener preDrawListener;
   /**
    * Reused buffer for getGlobalVisibleRect so getVisibleRange allocates no Rect per call.
    */
   public final Rect visibleRect;

   public CarouselListView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public CarouselListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.selectionSubject = EventSubject.create();
      this.selectedPosition = -1;
      this.layoutCallback = NoOpLayoutCallback.INSTANCE;
      this.flingScale = 1.0D;
      this.overScroller = LazyFactory.create(LazyMode.NONE, new OverScrollerInitializer(this));
      this.preDrawListener = new CarouselPreDrawListener(this);
      this.visibleRect = new Rect();
      // Without XML attributes, itemWidth and itemSpacing stay 0, which makes the stride 0.
      if (attributeSet != null) {
         TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CarouselListView);

         try {
            // Goes through setItemSpacing, so an odd XML value such as 7 is stored as 8.
            this.setItemSpacing(attributes.getDimensionPixelOffset(R.styleable.CarouselListView_itemSpacing, 0));
            this.itemWidth = attributes.getDimensionPixelOffset(R.styleable.CarouselListView_itemWidth, 0);
         } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            attributes.recycle();
         }
      }

      Context viewContext = this.getContext();
      this.layoutManager = new SmoothScrollerLinearLayoutManager(viewContext);
      this.i(this.layoutManager);
      this.v1(this.layoutManager);
      CarouselTouchCallback touchCallback = new CarouselTouchCallback(this);
      this.j(new CarouselTouchHelper(touchCallback));
      this.p1(new CarouselListCallback(this));
      // 0 is LAYOUT_DIRECTION_LTR, which keeps padding start and end and the scroll offset
      // unmirrored.
      this.setLayoutDirection(0);
      this.t1(null);
   }

   public static final void applyVisibility(CarouselListView view, int visibility) {
      view.setVisibility(visibility);
   }

   /**
    * The order matters: updateSelectionAccessibility sets selectedPosition before the event goes
    * out, so subscribers see the new position already stored.
    */
   public static void selectItem(CarouselListView view, int position, SelectionType selectionType, boolean smooth) {
      view.scrollToItem(position, smooth);
      view.updateSelectionAccessibility(position);
      view.selectionSubject.emit(new ItemSelection(position, selectionType));
   }

   /**
    * For example, a 60 px item with 8 px spacing gives 68 px per item.
    */
   public final int getItemStride() {
      return this.itemWidth + this.itemSpacing;
   }

   // Odd spacing values are rounded up to the next even value.
   public final void setItemSpacing(int spacing) {
      this.itemSpacing = spacing % 2 != 0 ? spacing + 1 : spacing;
   }

   public final void scrollToItem(int position, boolean smooth) {
      // A -1 target returns at once and leaves any pending smooth scroll running.
      if (position != -1) {
         Runnable pending = this.pendingSelection;
         if (pending != null) {
            // Only the latest smooth-scroll target may run, so the earlier queued runnable is
            // dropped first.
            this.removeCallbacks(pending);
            this.pendingSelection = null;
         }

         if (smooth) {
            if (this.s0()) {
               Runnable scrollRunnable = new SmoothScrollRunnable(this, position);
               this.pendingSelection = scrollRunnable;
               this.post(scrollRunnable);
            } else {
               this.B1(position);
            }
         } else {
            this.o1(position);
         }

      }
   }

   public final void showDeferred() {
      // Posted, so the view becomes VISIBLE (0) only after the current message, such as a layout
      // pass, finishes.
      this.post(() -> applyVisibility(this, 0));
   }

   public final void updateEdgePadding(int width) {
      // Widths of zero or less leave padding and decorations untouched.
      if (width > 0) {
         SpacingItemDecoration decoration = this.itemDecoration;
         if (decoration != null) {
            // Removes the old decoration so repeated size changes don't stack spacing.
            this.d1(decoration);
         }

         // Centres one stride with equal padding on each side; the +1 rounds an odd remainder up,
         // e.g. (1080 - 60 - 8 + 1) / 2 = 506.
         int edgePadding = (width - this.itemWidth - this.itemSpacing + 1) / 2;
         int spacing = this.itemSpacing;
         this.itemDecoration = new SpacingItemDecoration(spacing);
         // Start-aligned mode adds the decoration with zero spacing.
         if (this.startAlignedEnabled) {
            spacing = 0;
         } else {
            spacing = this.itemSpacing;
         }

         this.itemDecoration = new SpacingItemDecoration(spacing);
         this.setPadding(edgePadding, this.getPaddingTop(), edgePadding, this.getPaddingBottom());
         // Lets items draw inside the padding, so the first and last items remain visible when
         // scrolled against the edges.
         this.setClipToPadding(false);
         decoration = this.itemDecoration;
         this.g(decoration);
      }
   }

   // An item counts as visible when at least a quarter of its area is on screen.
   public final VisibleRange getVisibleRange() {
      // The first index is floor((offset - paddingStart) / stride), clamped to 0. The last is
      // ceil((offset + paddingEnd) / stride), clamped to count - 1. With offset 340, padding 506
      // and stride 68, this gives first 0 and last 13.
      int scrollOffset = this.computeHorizontalScrollOffset();
      int startEdge = scrollOffset - this.getPaddingStart();
      int endEdge = this.getPaddingEnd() + scrollOffset;
      int first = (int)Math.floor((double)startEdge / this.getItemStride());
      first = Math.max(first, 0);
      int last = (int)Math.ceil((double)endEdge / this.getItemStride());
      l.g adapter = this.a0();
      // With no adapter the count is taken as 0, so last becomes -1.
      last = Math.min(last, (adapter != null ? adapter.d() : 0) - 1);
      View firstView = this.layoutManager.F(first);
      boolean mostlyVisible;
      float visibleFraction;
      // A missing view, one that is not VISIBLE (0), or one with no parent counts as hidden.
      if (firstView == null || firstView.getVisibility() != 0 || firstView.getParent() == null) {
         mostlyVisible = false;
      } else {
         if (firstView.getGlobalVisibleRect(this.visibleRect)) {
            int area = firstView.getHeight() * firstView.getWidth();
            // The fraction is on-screen area over full area; a 100x100 item showing 30x100 gives
            // 0.3, so it counts.
            visibleFraction = (float)(this.visibleRect.height() * this.visibleRect.width()) / area;
         } else {
            visibleFraction = 0.0F;
         }

         if (visibleFraction >= 0.25F) {
            mostlyVisible = true;
         } else {
            mostlyVisible = false;
         }
      }

      if (!mostlyVisible) {
         // The end item is mostly off screen, so the range shrinks inward by one; the last index
         // gets the same treatment below.
         first += 1;
      }

      View lastView = this.layoutManager.F(last);
      if (lastView == null || lastView.getVisibility() != 0 || lastView.getParent() == null) {
         mostlyVisible = false;
      } else {
         if (lastView.getGlobalVisibleRect(this.visibleRect)) {
            int area = lastView.getHeight() * lastView.getWidth();
            visibleFraction = (float)(this.visibleRect.height() * this.visibleRect.width()) / area;
         } else {
            visibleFraction = 0.0F;
         }

         if (visibleFraction >= 0.25F) {
            mostlyVisible = true;
         } else {
            mostlyVisible = false;
         }
      }

      if (!mostlyVisible) {
         last -= 1;
      }

      l.g currentAdapter = this.a0();
      IndexRange bounds;
      if (currentAdapter == null || (bounds = RangeUtils.until(0, currentAdapter.d())) == null) {
         bounds = VisibleRange.EMPTY;
      }

      boolean firstInBounds = first <= bounds.last && bounds.first <= first;
      boolean lastInBounds = last <= bounds.last && bounds.first <= last;
      // If either end falls outside the adapter's index bounds, for example after shrinking, the
      // result is EMPTY rather than a partial range.
      if (firstInBounds && lastInBounds) {
         return new VisibleRange(first, last);
      } else {
         return VisibleRange.EMPTY;
      }
   }

   /**
    * The new item gets IMPORTANT_FOR_ACCESSIBILITY_NO (2) and the previous one YES (1). A position
    * with no holder skips its step, but selectedPosition is still updated.
    */
   public final void updateSelectionAccessibility(int position) {
      int previousPosition = this.selectedPosition;
      if (previousPosition != position) {
         l.z holder = this.W(position);
         View itemView;
         if (holder != null) {
            itemView = holder.a;
         } else {
            itemView = null;
         }

         if (itemView != null) {
            itemView.setImportantForAccessibility(2);
         }

         holder = this.W(previousPosition);
         if (holder != null) {
            itemView = holder.a;
         } else {
            itemView = null;
         }

         if (itemView != null) {
            itemView.setImportantForAccessibility(1);
         }

         this.selectedPosition = position;
      }

   }

   @Override
   public final boolean Z(int velocityX, int velocityY) {
      // The scaled velocity's sign survives the rewrite below; a velocity of 0 yields 0.
      int velocity = MathUtils.roundToInt(velocityX * this.flingScale);
      if (this.useCustomFling) {
         FlingTargetResolver resolver = FlingTargetResolver.INSTANCE;
         int scrollOffset = this.computeHorizontalScrollOffset();
         // The current index is offset / stride rounded, e.g. 340 / 68 = 5. Fast flings, at or
         // above m0(), pass current and target through FlingTargetResolver, while slower ones use
         // the target directly. A snapIndex of 6 then gives a distance of |408 - 340| = 68.
         int targetIndex = SnapFlingCalculator.findTargetIndex(this, (OverScroller)this.overScroller.getValue(), this.getItemStride(), velocity, scrollOffset);
         int currentIndex = MathUtils.roundToInt((double)scrollOffset / this.getItemStride());
         int snapIndex = Math.abs(velocity) >= this.m0() ? ((Number)resolver.invoke(Integer.valueOf(currentIndex), Integer.valueOf(targetIndex))).intValue() : targetIndex;
         int distance = Math.abs(this.getItemStride() * snapIndex - scrollOffset);
         Context context = this.getContext();
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // This coefficient is density * 160 * 386.0878 * 0.84, the same physical term that
         // OverScroller uses for fling deceleration.
         float physicalCoefficient = context.getResources().getDisplayMetrics().density * 160.0F * 386.0878F * 0.84F;
         double decelerationRate = SnapFlingCalculator.DECELERATION_RATE;
         // Velocity whose fling travels exactly the distance to the snapped item.
         velocity = MathUtils.roundToInt(Math.exp(Math.log((double)distance / (scrollFriction * physicalCoefficient)) * (decelerationRate - 1.0) / decelerationRate) * physicalCoefficient * scrollFriction
                 / 0.35F * (velocity < 0 ? -1 : velocity > 0 ? 1 : 0));
      }

      // The vertical velocity is passed on unchanged.
      return super.Z(velocity, velocityY);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // layoutCallback starts as a no-op instance, so no null check is needed here.
      this.layoutCallback.onLayoutChanged(this);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // Only width changes move padding. The selected item is then re-scrolled without animation
      // to keep it in place; with -1 nothing moves.
      if (width != oldWidth) {
         this.updateEdgePadding(width);
         this.scrollToItem(this.selectedPosition, false);
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Every touch event asks the parent not to intercept, so the carousel keeps the whole
      // gesture.
      this.getParent().requestDisallowInterceptTouchEvent(true);
      return super.onTouchEvent(event);
   }
}
