/*
 * Contract for DRM sessions per Format: crypto type lookup, acquiring and pre-acquiring sessions
 * on a Looper with listeners, prepare and release, plus a DUMMY provider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

public interface DrmSessionManager {
   DrmSessionManagerProvider DUMMY = new DrmSessionManagerProvider();

   int getCryptoType(Format info);

   DrmSession acquireSession(Looper looper, ListenerRegistry2 listeners, Format info);

   SessionReference preacquireSession(Looper looper, ListenerRegistry2 listeners, Format info);

   void prepare();

   void release();
}
