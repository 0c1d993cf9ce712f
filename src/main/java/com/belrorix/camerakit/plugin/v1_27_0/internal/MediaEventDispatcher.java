/*
 * Sends load events out to registered listeners, each on its own Handler through
 * SampleConstants.postOrRun, and tags every call with this dispatcher's windowIndex and
 * mediaPeriodId. Each public event method walks the copy-on-write list and posts a lambda that
 * calls the matching private dispatch method with the captured arguments. Listeners added during a
 * walk are not seen by that walk. adjustMediaTime passes its input to usToMs and shifts the result
 * by windowStartTimeMs, which is always 0 here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
  public MediaEventDispatcher() {
      // Default dispatcher: an empty listener list, window 0 and a null media period id.
      this(new CopyOnWriteArrayList(), 0, null);
  }

  public MediaEventDispatcher(CopyOnWriteArrayList listenerAndHandlerList, int windowIndex, KeyedValue mediaPeriodId) {
      this.listenerAndHandlerList = listenerAndHandlerList;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      windowStartTimeMs = 0;
  }

  public final void addEventListener(Handler handler, LoadEventListener eventListener) {
      // getClass() throws NullPointerException for a null listener before it is stored.
      eventListener.getClass();
      listenerAndHandlerList.add(new ListenerHolder(handler, eventListener));
  }

  public final void upstreamDiscarded(MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerAndHandlerList) {
          final LoadEventListener listener = holder.listener;
          // The same loop-and-post shape repeats for every event. windowIndex and mediaPeriodId
          // are final, so each lambda sends the values fixed at construction.
          SampleConstants.postOrRun(holder.handler, () -> dispatchUpstreamDiscarded(listener, mediaLoadData));
      }
  }

  public final void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerAndHandlerList) {
          final LoadEventListener listener = holder.listener;
          SampleConstants.postOrRun(holder.handler, () -> dispatchLoadStarted(listener, loadEventInfo, mediaLoadData));
      }
  }

  public final void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerAndHandlerList) {
          final LoadEventListener listener = holder.listener;
          SampleConstants.postOrRun(holder.handler, () -> dispatchLoadCompleted(listener, loadEventInfo, mediaLoadData));
      }
  }

  public final void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerAndHandlerList) {
          final LoadEventListener listener = holder.listener;
          SampleConstants.postOrRun(holder.handler, () -> dispatchLoadCanceled(listener, loadEventInfo, mediaLoadData));
      }
  }

  /**
   * The IOException and wasCancelled reach each listener unchanged.
   */
  public final void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
      for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listenerAndHandlerList) {
          final LoadEventListener listener = holder.listener;
          SampleConstants.postOrRun(holder.handler, () -> dispatchLoadError(listener, loadEventInfo, mediaLoadData, error, wasCancelled));
      }
  }

  private void dispatchUpstreamDiscarded(LoadEventListener listener, MediaLoadData mediaLoadData) {
      listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
  }

  private void dispatchLoadStarted(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  private void dispatchLoadCompleted(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  private void dispatchLoadCanceled(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  private void dispatchLoadError(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
      listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCancelled);
  }

  public final long adjustMediaTime(long timeMs) {
      // timeMs goes through usToMs, so the input is treated as microseconds whatever its name
      // says.
      long offsetTime = SampleConstants.usToMs(timeMs);
      // The value -9223372036854775807 from usToMs is returned unchanged instead of being offset.
      return offsetTime != -9223372036854775807L
              ? windowStartTimeMs + offsetTime
              : -9223372036854775807L;
  }

  /**
   * Iteration over this list works on a snapshot, so addEventListener can run while an event is
   * being dispatched.
   */
  public final CopyOnWriteArrayList listenerAndHandlerList;
  public final int windowIndex;
  public final KeyedValue mediaPeriodId;
  public final long windowStartTimeMs;
}
