package com.ixvilio.core.util;

public class MathUtils extends DecimalUtils {
}
