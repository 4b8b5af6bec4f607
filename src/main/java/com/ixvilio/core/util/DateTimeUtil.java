package com.ixvilio.core.util;

public class DateTimeUtil extends DateUtils {
}
