/*
 * Adapts an ItemSequence to Iterable; every iterator call is delegated to the sequence.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class SequenceIterable implements Marker64, Iterable {
	public final ItemSequence sequence;

	public SequenceIterable(ItemSequence sequence) { this.sequence = sequence; }

	@Override
	public Iterator iterator() { return this.sequence.iterator(); }
}
