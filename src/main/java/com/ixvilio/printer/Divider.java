/*
 * Fixed-width dash line whose width also sizes the printed columns.
 */
package com.ixvilio.printer;

public abstract class Divider {
    public abstract int getWidth();

    public abstract String getPattern();
}
