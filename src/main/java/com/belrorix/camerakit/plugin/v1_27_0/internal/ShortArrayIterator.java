/*
 * Read-only iterator over a short array that starts at index 0 and boxes each element as a
 * UShortValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ShortArrayIterator implements Iterator, MarkerInterface2 {
	/**
	 * Next position to read; hasNext becomes false once it equals array.length.
	 */
	public int index;

	public final short[] array;

	public ShortArrayIterator(short[] array) {
		Preconditions5.checkNotNull(array, "array");
		this.array = array;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.array.length;
	}

	/**
	 * Boxes each element in a UShortValue; reading past the end throws with the index.
	 */
	@Override
	public final Object next() {
		int index = this.index;
		short[] array = this.array;
		if (index >= array.length) {
			// For an array of length 3, calling next at index 3 throws with the message "3".
			throw new NoSuchElementException(String.valueOf(this.index));
		}
		this.index = index + 1;
		short v = array[index];
		return new UShortValue(v);
	}

	@Override
	public final void remove() {
		// Removal is always refused because the iterator is read-only.
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
