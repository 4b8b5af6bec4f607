package com.ixvilio.core.util;

public class NumberUtils extends DecimalUtils {
}
