package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

/**
 * The blind-copy mail setting. No sender sets it, so it is omitted from the JSON.
 */
@Keep
public class BCC {

    public BCC() {
    }

}
