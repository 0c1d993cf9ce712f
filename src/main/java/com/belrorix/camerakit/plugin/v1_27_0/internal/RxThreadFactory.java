/*
 * Thread factory that makes daemon threads named prefix-N at a fixed priority, taking N from the
 * AtomicLong it extends.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
	public final String namePrefix;
	public final int priority;
	public final boolean nonBlocking;

	/**
	 * Defaults to priority 5, which is Thread.NORM_PRIORITY, with nonBlocking false.
	 */
	public RxThreadFactory(String namePrefix) { this(namePrefix, 5, false);
	}

	public RxThreadFactory(String namePrefix, int priority, boolean nonBlocking) {
		this.namePrefix = namePrefix;
		this.priority = priority;
		this.nonBlocking = nonBlocking;
	}

	public Thread newThread(Runnable r) {
		// incrementAndGet starts the suffix at 1, so the first thread for prefix "io" is named
		// "io-1".
		String name = this.namePrefix + '-' + incrementAndGet();
		Thread t;
		if (this.nonBlocking) {
			// When nonBlocking is true, the factory creates a NamedThread2 instead of a plain
			// Thread.
			t = new NamedThread2(r, name);
		} else
			t = new Thread(r, name);
		t.setPriority(this.priority);
		// Daemon threads do not keep the JVM running.
		t.setDaemon(true);
		return t;
	}

	public String toString() {
		return "RxThreadFactory[" + this.namePrefix + "]";
	}
}
