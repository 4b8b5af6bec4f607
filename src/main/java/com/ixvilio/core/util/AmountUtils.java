package com.ixvilio.core.util;

public class AmountUtils extends DecimalUtils {
}
