/*
 * Wraps a MediaTimeline and delegates period and window lookups to it, then marks each returned
 * period and window as a placeholder. The caller's objects are filled in place and returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingTimeline2 extends ForwardingTimeline {

   public ForwardingTimeline2(final MediaTimeline timeline) {
      super(timeline);
   }

   @Override
   public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      this.timeline.getPeriod(periodIndex, period, setIds);
      period.isPlaceholder = true;
      return period;
   }

   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
      window.isPlaceholder = true;
      return window;
   }

}
