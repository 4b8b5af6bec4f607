/*
 * Reports free and total space of the internal data partition and the primary external storage
 * through StatFs, either as byte counts or as text from formatBytes. Each reading uses the long
 * getters on API 18 and up and the int getters below that. The external text methods return an
 * empty string unless external storage is mounted.
 */
package com.ixvilio.core.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		// Storage mounted read-only has a different state string, so it counts as not mounted
		// here.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	public static String getInternalAvailableText() {
		return formatBytes(getInternalAvailableBytes());
	}

	@SuppressWarnings("deprecation")
	public static String getExternalAvailableText() {
		if (!isExternalStorageMounted()) {
			return "";
		} else {
			return formatBytes(getExternalAvailableBytes());
		}
	}

	@SuppressWarnings("deprecation")
	public static long getInternalAvailableBytes() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize;
		long availableBlocks;
		// The long getters exist only from API 18; on the older path each int widens to long before
		// multiplying, so the product is computed in long.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		// Free bytes are available blocks times block size, e.g. 1,000 blocks of 4,096 bytes give
		// 4,096,000.
		return availableBlocks * blockSize;
	}

	@SuppressWarnings("deprecation")
	public static long getExternalAvailableBytes() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize;
		long availableBlocks;
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		return availableBlocks * blockSize;
	}

	@SuppressWarnings("deprecation")
	public static String getInternalTotalText() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize;
		long totalBlocks;
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			totalBlocks = stat.getBlockCountLong();
		} else {
			blockSize = stat.getBlockSize();
			totalBlocks = stat.getBlockCount();
		}
		return formatBytes(totalBlocks * blockSize);
	}

	@SuppressWarnings("deprecation")
	public static String getExternalTotalText() {
		if (!isExternalStorageMounted()) {
			return "";
		} else {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize;
			long totalBlocks;
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) { // This works only for API 18 and above
				blockSize = stat.getBlockSizeLong();
				totalBlocks = stat.getBlockCountLong();
			} else {
				blockSize = stat.getBlockSize();
				totalBlocks = stat.getBlockCount();
			}
			return formatBytes(totalBlocks * blockSize);
		}
	}

	/**
	 * Divides by 1000 at each step, truncating, and stops at GB. For example, 1,536,000,000 bytes
	 * become 1,536,000, then 1,536, then 1, giving "1GB". Below 1000 no suffix is added, so 999
	 * gives "999".
	 */
	public static String formatBytes(long bytes) {
		String retStr = null;
		String retSuffix = null;
		// One binary gigabyte equals 1,073,741,824 bytes.
		// One decimal gigabyte equals 1,000,000,000 bytes.
		if (bytes >= 1000) { // KB
			bytes = bytes / 1000;
			if (bytes >= 1000) { // MB
				bytes = bytes / 1000;
				if (bytes >= 1000) { // GB
					bytes = bytes / 1000;
					retSuffix = "GB";
				} else {
					retSuffix = "MB";
				}
			} else {
				retSuffix = "KB";
			}
		}
		// Add a comma between every 3 digits
		StringBuilder strBuilder = new StringBuilder(Long.toString(bytes));
		// Inserts from the right in steps of three, e.g. "1234567" becomes "1234,567" and then
		// "1,234,567". A GB figure of 2,500 shows as "2,500GB".
		int pos = strBuilder.length() - 3;
		while (pos > 0) {
			strBuilder.insert(pos, ',');
			pos -= 3;
		}
		retStr = strBuilder.toString();
		// retSuffix stays null only when bytes was under 1000, which leaves the bare number.
		if (retSuffix != null) {
			retStr = strBuilder.append(retSuffix).toString();
		}
		return retStr;
	}
}
