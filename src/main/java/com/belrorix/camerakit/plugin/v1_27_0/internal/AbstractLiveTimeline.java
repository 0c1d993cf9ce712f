package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLiveTimeline implements PlayerControl {

      public final TimelineWindow window = new TimelineWindow();

      public final boolean isLive() {
            MediaTimeline timeline = this.getCurrentTimeline();
            // An empty timeline never counts. Otherwise the current window's isDynamic flag
            // decides.
            return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window, 0L).isDynamic;
      }


}
