package com.ixvilio.core.util;

public class DateTimeUtils extends DateUtils {
}
