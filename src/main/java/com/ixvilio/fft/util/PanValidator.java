package com.ixvilio.fft.util;

import java.util.regex.Pattern;

/**
 * Checks the form of a permanent account number: five letters, four digits and a letter, for
 * example ABCDE1234F.
 */
public class PanValidator {
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    public static boolean isValidPan(String pan) {
        return pan != null && PAN.matcher(pan.trim().toUpperCase()).matches();
    }
}
