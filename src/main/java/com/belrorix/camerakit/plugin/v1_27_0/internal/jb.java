/*
 * Static helper that scrolls a ListView's content by y pixels through ListView.scrollListBy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.widget.ListView;

public abstract class jb {
   public static void a(ListView view, int y) {
      view.scrollListBy(y);
   }
}
