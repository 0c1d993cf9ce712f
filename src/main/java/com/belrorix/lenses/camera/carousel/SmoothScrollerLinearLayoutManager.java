/*
 * Lays out items in a line and shifts every position jump by an extra offset read from a provider
 * at call time. Both jump methods add the provider's current value to the requested offset. Smooth
 * scrolls are delegated to an OffsetSmoothScroller built from this manager, the same provider and
 * the context.
 */
package com.belrorix.lenses.camera.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.camerakit.plugin.v1_8_3.internal.OffsetSmoothScroller;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ValueProvider;

public final class SmoothScrollerLinearLayoutManager
  extends LinearLayoutManager
{
  public final Context context;
  public final ValueProvider<Integer> offsetCalculator;
  /**
   * Starts true; while false, k() returns false whatever the superclass returns.
   */
  public boolean scrollEnabled;
  public boolean smoothScrollPending;
  
  public SmoothScrollerLinearLayoutManager(int orientation, boolean reverseLayout, Context context, ValueProvider<Integer> offsetCalculator)
  {
    super(context, orientation, reverseLayout);
    this.context = context;
    this.offsetCalculator = offsetCalculator;
    this.scrollEnabled = true;
  }
  
  @Override
  public void scrollToPositionWithOffset(int position, int offset)
  {
    // The provider is queried on every call, so its value can differ between jumps; for example, a
    // provider value of 40 and an offset of 10 give a final offset of 50.
    super.scrollToPositionWithOffset(position, ((Number)this.offsetCalculator.get()).intValue() + offset);
  }
  
  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
  {
    Context context = this.context;
    ValueProvider<Integer> calculator = this.offsetCalculator;
    // A fresh scroller is built for each call, and this manager fills two of its constructor
    // arguments.
    RecyclerView.SmoothScroller scroller = new OffsetSmoothScroller(this, calculator, this, context);
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }
  
  @Override
  public boolean k()
  {
    return (this.scrollEnabled) && (super.k());
  }
  
  // Plain jumps also honour the calculated offset.
  @Override
  public void scrollToPosition(int position)
  {
    // Calls the superclass overload directly with zero extra offset, so the provider value is
    // added exactly once rather than twice through the overridden method.
    super.scrollToPositionWithOffset(position, ((Number)this.offsetCalculator.get()).intValue() + 0);
  }
}
