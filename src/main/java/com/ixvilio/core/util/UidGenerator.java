package com.ixvilio.core.util;

public class UidGenerator extends IdGenerator {
	public static String generate() {
		return nextId();
	}
}
