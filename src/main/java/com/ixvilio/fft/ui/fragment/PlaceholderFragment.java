/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.ixvilio.fft.ui.fragment;

public class PlaceholderFragment {
}
