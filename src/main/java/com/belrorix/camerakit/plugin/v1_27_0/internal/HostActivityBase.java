/*
 * Abstract base that only declares hooks, implementing none of them. The hooks cover lifecycle
 * dispatch from create through destroy; configuration, multi-window and picture-in-picture
 * changes; options and context menu dispatch; state save and restore; fragment lookup and pending
 * transactions; and state dumping. It extends ChannelAdapter and implements
 * LayoutInflater.Factory2, leaving the view-creation methods to concrete subclasses.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class HostActivityBase extends ChannelAdapter implements LayoutInflater.Factory2 {

      /**
       * Returns a boolean for an int level; each subclass defines how levels map to handling.
       */
      public abstract boolean handleBackPressedLevel(int level);

      public abstract void attachFragmentHost(HostedFragment fragment);

      public abstract boolean hasFragmentTransactions();

      public abstract HostedFragment findFragmentByTag(String tag);

      public abstract boolean executePendingTransactions();

      public abstract Parcelable saveState();

      /**
       * Takes a Parcelable, of the type saveState returns, together with a NonConfigState.
       */
      public abstract void restoreState(Parcelable state, NonConfigState nonConfig);

      public abstract void dispatchCreate();

      public abstract boolean dispatchContextItemSelected(MenuItem item);

      public abstract void dispatchDestroy();

      public abstract void dispatchResume();

      public abstract void dispatchStart();

      public abstract void dispatchStop();

      public abstract void dispatchEnterAnimationComplete();

      public abstract void dispatchConfigurationChanged(Configuration newConfig);

      public abstract void dispatchPause();

      public abstract void dispatchLowMemory();

      public abstract void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode);

      public abstract void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode);

      public abstract void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

      public abstract void onStatePersisted();

      public abstract boolean dispatchOptionsItemSelected(MenuItem item);

      public abstract boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater);

      public abstract boolean dispatchPrepareOptionsMenu(Menu menu);

      public abstract void dispatchReallyStopped();

      public abstract void dispatchOptionsMenuClosed(Menu menu);
}
