package com.ixvilio.fft.data.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits an array into consecutive chunks, so that queries stay within SQLite's limit of bound
 * arguments.
 */
public class ArrayUtils {
    public static <T> List<T[]> partition(T[] items, int size) {
        List<T[]> chunks = new ArrayList<>();
        for (int start = 0; start < items.length; start += size) {
            chunks.add(Arrays.copyOfRange(items, start, Math.min(items.length, start + size)));
        }
        return chunks;
    }
}
