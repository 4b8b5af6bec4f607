/*
 * Reports a finished print, or an error message, to the caller.
 */
package com.ixvilio.printer;

public interface PrintCallback {
    void onDone();

    void onError(String text);
}
