/*
 * Queue interface that also reports how many items it holds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Countable2 extends ObjectQueue {

  int getCount();
}
