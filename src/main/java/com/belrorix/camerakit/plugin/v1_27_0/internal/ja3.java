/*
 * qs4 whose a() returns ka3.a() and whose b(uri, map) passes itself with both arguments to ps4.a.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.Map;

public final class ja3 implements qs4 {
   @Override
   public final fk3[] a() {
      return ka3.a();
   }

   @Override
   public fk3[] b(Uri uri, Map map) {
      return ps4.a(this, uri, map);
   }
}
