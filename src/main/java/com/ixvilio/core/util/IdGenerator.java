/*
 * Concatenates a prefix, an atomic counter value taken on each call and the current epoch
 * milliseconds; generate just delegates.
 */
package com.ixvilio.core.util;

import java.util.concurrent.atomic.AtomicLong;

public class IdGenerator {
	private static String prefix = "";

	private static AtomicLong counter = new AtomicLong();

	public static String nextId() {
		return prefix + counter.incrementAndGet() + System.currentTimeMillis();
	}

	public static String generate() {
		return nextId();
	}
}
