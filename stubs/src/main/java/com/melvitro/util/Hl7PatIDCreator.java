/*
 * Stand-in for the maker's patient id generator (com.melvitro.util, not served by any registry): a
 * new patient id is the prefix and a number that no earlier call of this JVM gave (it starts at the
 * current time in milliseconds).
 */
package com.melvitro.util;

import java.util.concurrent.atomic.AtomicLong;

public class Hl7PatIDCreator {

	private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

	public static String createNewPatID(String prefix) {
		return (prefix == null ? "" : prefix) + NEXT.incrementAndGet();
	}
}
